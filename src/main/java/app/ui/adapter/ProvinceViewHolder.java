package app.ui.adapter;

import app.binding.ContainerBinding;
import r0.X_2;

/**
 * Holder for kind 0 cells. It keeps its adapter so the click handler can read items.
 */
public final class ProvinceViewHolder extends X_2 {
    public final ProvinceListAdapter adapter;
    public final ContainerBinding binding;

    public ProvinceViewHolder(ProvinceListAdapter adapter, ContainerBinding containerBinding) {
        super(containerBinding.rootLayout);
        this.adapter = adapter;
        this.binding = containerBinding;
    }
}
