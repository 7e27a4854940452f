/*
 * Pairs one row's view binding with the TableAdapter that built it, giving RecyclerView the
 * binding's root as the item view.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TableHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final TableAdapter adapter;

    public TableHolder(TableAdapter adapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
