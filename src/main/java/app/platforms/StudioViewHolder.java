/*
 * Row holder that keeps the row's bound views and the adapter that created it, so binding code can
 * reach that adapter's handler fields.
 */
package app.platforms;

import app.binding.StudioBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class StudioViewHolder extends RecyclerView.ViewHolder {
    public final StudioAdapter adapter;
    public final StudioBinding binding;

    public StudioViewHolder(StudioAdapter adapter, StudioBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
