/*
 * Holder for the cells of the first adapter variant. The binding's root layout becomes the item
 * view, and binding supplies the name view and container.
 */
package app.ui.adapter;

import app.binding.ContainerBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProvinceViewHolder extends RecyclerView.ViewHolder {
    public final ProvinceListAdapter adapter;
    public final ContainerBinding binding;

    public ProvinceViewHolder(ProvinceListAdapter adapter, ContainerBinding containerBinding) {
        super(containerBinding.rootLayout);
        this.adapter = adapter;
        this.binding = containerBinding;
    }
}
