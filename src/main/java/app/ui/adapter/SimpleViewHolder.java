/*
 * Pairs a view binding with the SectionAdapter that created it; the binding's root serves as the
 * item view.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final SectionAdapter adapter;

    public final ViewBinding binding;

    public SimpleViewHolder(SectionAdapter sectionAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = sectionAdapter;
        this.binding = viewBinding;
    }
}
