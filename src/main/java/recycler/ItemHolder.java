package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView row holder. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
