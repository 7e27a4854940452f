package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps its creating adapter and binding, which SectionAdapter2 reads back.
 */
public final class SectionHolder extends RecyclerView.ViewHolder {
    public final SectionAdapter2 adapter;
    public final ViewBinding binding;

    public SectionHolder(SectionAdapter2 adapter, ViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
