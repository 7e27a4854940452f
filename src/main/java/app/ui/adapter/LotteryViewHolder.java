/*
 * Row holder for a menu row that stores the binding and a one-argument click callback; the
 * binding's root layout must be a LinearLayout, or the constructor's cast throws.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.MenuRowBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

public final class LotteryViewHolder extends RecyclerView.ViewHolder {
    public final MenuRowBinding binding;
    public final Function1 onClickItem;

    public LotteryViewHolder(MenuRowBinding binding, Function1 onClickItem) {
        super((LinearLayout) binding.rootLayout);
        // Rejects a null onClickItem by throwing before the fields are set.
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.binding = binding;
        this.onClickItem = onClickItem;
    }
}
