package app.ui.adapter;

import r0.X_2;

/**
 * Keeps its creating adapter and binding, which i reads back.
 */
public final class SectionHolder extends X_2 {
    public final SectionAdapter2 adapter;
    public final A0.a_2 binding;

    public SectionHolder(SectionAdapter2 adapter, A0.a_2 binding) {
        super(binding.a());
        this.adapter = adapter;
        this.binding = binding;
    }
}
