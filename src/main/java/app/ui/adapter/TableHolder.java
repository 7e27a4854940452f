package app.ui.adapter;

import r0.X_2;

/**
 * Keeps a row's binding and its adapter, whose rows are read on bind.
 */
public final class TableHolder extends X_2 {
    public final A0.a_2 binding;
    public final TableAdapter adapter;

    public TableHolder(TableAdapter adapter, A0.a_2 viewBinding) {
        super(viewBinding.a());
        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
