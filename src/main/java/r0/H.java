package r0;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutParams(width, height) as the adapters here set it on their rows. */
public class H extends RecyclerView.LayoutParams {

    public H(int width, int height) {
        super(width, height);
    }
}
