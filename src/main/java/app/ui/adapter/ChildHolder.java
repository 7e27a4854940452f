/*
 * Pairs a SectionAdapter with a ViewBinding and hands the binding's root view to
 * RecyclerView.ViewHolder as the row's item view, keeping both as public fields.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChildHolder extends RecyclerView.ViewHolder {
        public final SectionAdapter adapter;
        public final ViewBinding binding;

        public ChildHolder(SectionAdapter adapter, ViewBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
}
