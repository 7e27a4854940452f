/*
 * Holder for day rows of the second adapter variant. The root layout is cast to LinearLayout for
 * the item view, and binding gives access to the weekday and date texts.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.DayRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final ProvinceListAdapter adapter;
    public final DayRowBinding binding;

    public ResultViewHolder(ProvinceListAdapter adapter, DayRowBinding dayRowBinding) {
        super((LinearLayout) dayRowBinding.rootLayout);
        this.adapter = adapter;
        this.binding = dayRowBinding;
    }
}
