package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.IncludedLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for kind 1 rows. Its root must be a LinearLayout, or construction throws.
 */
public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final ProvinceListAdapter adapter;
    public final IncludedLayoutBinding binding;

    public ResultViewHolder(ProvinceListAdapter adapter, IncludedLayoutBinding includedLayoutBinding) {
        super((LinearLayout) includedLayoutBinding.rootLayout);
        this.adapter = adapter;
        this.binding = includedLayoutBinding;
    }
}
