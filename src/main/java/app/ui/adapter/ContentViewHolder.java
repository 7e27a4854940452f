/*
 * Row holder for the sectioned adapter variant; it keeps the owning adapter and the row's view
 * binding, whose root becomes the item view.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final ProvinceListAdapter adapter;
    public final ViewBinding binding;

    public ContentViewHolder(ProvinceListAdapter adapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
