package app.ui.adapter;

import r0.X_2;

/**
 * Same shape as SectionHolder, but bound to SectionAdapter instead.
 */
public final class ChildHolder extends X_2 {
        public final SectionAdapter adapter;
        public final A0.a_2 binding;

        public ChildHolder(SectionAdapter adapter, A0.a_2 binding) {
            super(binding.a());
            this.adapter = adapter;
            this.binding = binding;
        }
}
