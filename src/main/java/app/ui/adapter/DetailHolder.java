/*
 * Pairs one row's view binding with its SectionAdapter2, handing the binding's root view to
 * RecyclerView as the item view.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final SectionAdapter2 adapter;
    public DetailHolder(SectionAdapter2 adapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
