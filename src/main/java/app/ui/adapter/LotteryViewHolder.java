package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.HomeBinding;
import r0.X_2;

public final class LotteryViewHolder extends X_2 {
    public final HomeBinding binding;
    public final Q3.l_2 onClickItem;

    public LotteryViewHolder(HomeBinding homeBinding, Q3.l_2 onClickItem) {
        // The binding's root must be a LinearLayout, or this cast throws before any field is set.
        super((LinearLayout) homeBinding.rootLayout);
        R3.g.f("onClickItem", onClickItem);
        this.binding = homeBinding;
        this.onClickItem = onClickItem;
    }
}
