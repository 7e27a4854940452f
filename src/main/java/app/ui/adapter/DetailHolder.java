package app.ui.adapter;

import r0.X_2;

/**
 * Same shape as TableHolder, but tied to a SectionAdapter2.
 */
public final class DetailHolder extends X_2 {
    public final A0.a_2 binding;
    public final SectionAdapter2 adapter;
    public DetailHolder(SectionAdapter2 adapter, A0.a_2 viewBinding) {
        super(viewBinding.a());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
