package app.ui.adapter;

import r0.X_2;

/**
 * Holder for kind 2 rows; bindHeaderData also builds one just to reach a binding.
 */
public final class ContentViewHolder extends X_2 {
    public final ProvinceListAdapter adapter;
    public final A0.a_2 binding;

    public ContentViewHolder(ProvinceListAdapter adapter, A0.a_2 viewBinding) {
        super(viewBinding.a());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
