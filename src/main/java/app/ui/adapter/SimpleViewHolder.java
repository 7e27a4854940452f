package app.ui.adapter;

import r0.X_2;

/**
 * Pairs a SectionAdapter with the binding, which is kept for later bind calls.
 */
public final class SimpleViewHolder extends X_2 {

    public final SectionAdapter adapter;

    public final A0.a_2 binding;

    public SimpleViewHolder(SectionAdapter sectionAdapter, A0.a_2 viewBinding) {
        super(viewBinding.a());
        this.adapter = sectionAdapter;
        this.binding = viewBinding;
    }
}
