package r0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder as the holders here extend it. */
public class X_2 extends RecyclerView.ViewHolder {

    public X_2(View itemView) {
        super(itemView);
    }
}
