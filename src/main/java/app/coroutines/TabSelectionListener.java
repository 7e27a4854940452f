/*
 * Reacts to tab selection in one of two modes, and the mode decides what callback holds. In mode 0
 * the callback is a DoVeActivity. Picking the tab of a different province stores that province's
 * link as selectedLink, hides the scroll form's result views and shows secondLayout. In any other
 * mode the callback is a ViewPager, which is moved to the selected tab's position. Unselect and
 * reselect events are ignored.
 */
package app.coroutines;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding.ScrollFormBinding;
import app.binding.TabbedFormBinding;

import com.google.android.material.tabs.TabLayout;
import com.dravidor.ketquaxoso.activity.DoVeActivity;
import com.dravidor.ketquaxoso.data.Tinh;
import kotlin.jvm.internal.Intrinsics;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold either the DoVeActivity or the ViewPager. The mode decides the cast, and a mismatch
     * throws ClassCastException.
     */
    public final KeyEvent.Callback callback;
    /**
     * 0 means province tabs; every other value means ViewPager paging.
     */
    public final int mode;

    public TabSelectionListener(KeyEvent.Callback callback, int mode) {

        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (mode) {
            case 0:
                if (tab != null) {
                    int itemPosition = tab.getPosition();
                    // Positions beyond the province list are ignored, for example tab 3 when only
                    // three provinces (indexes 0 to 2) are loaded.
                    if (((DoVeActivity) callback).provinces.size() > itemPosition) {
                        // Nothing happens when the province's link already equals selectedLink, so
                        // selecting the tab of the province shown last leaves the views unchanged.
                        if (!Intrinsics.areEqual(((Tinh) ((DoVeActivity) callback).provinces.get(itemPosition)).getLink(), ((DoVeActivity) callback).selectedLink)) {
                            String link = ((Tinh) ((DoVeActivity) callback).provinces.get(itemPosition)).getLink();
                            // The link must be non-null; checkNotNull throws before selectedLink
                            // is changed.
                            Intrinsics.checkNotNull(link);
                            ((DoVeActivity) callback).selectedLink = link;

                            TabbedFormBinding binding = ((DoVeActivity) callback).binding;

                            if (binding != null) {

                                ((ConstraintLayout) ((ScrollFormBinding) binding.payload).nestedBinding.root).setVisibility(View.GONE);

                                // Each step reads the binding again and throws the
                                // uninitialized-property exception if it was never set.
                                binding = ((DoVeActivity) callback).binding;

                                if (binding != null) {

                                    ((RelativeLayout) ((ScrollFormBinding) binding.payload).includedBinding.root).setVisibility(View.GONE);

                                    binding = ((DoVeActivity) callback).binding;

                                    if (binding != null) {

                                        ((ScrollFormBinding) binding.payload).scrollView.setVisibility(View.GONE);

                                        binding = ((DoVeActivity) callback).binding;

                                        if (binding != null) {

                                            ((ScrollFormBinding) binding.payload).contentLayout.setVisibility(View.GONE);

                                            binding = ((DoVeActivity) callback).binding;

                                            if (binding != null) {
                                                binding.secondLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                return;

            default:

                // The tab index is used directly as the page index, so tabs and pages must be in
                // the same order.
                int position = tab.getPosition();

                ViewPager viewPager = (ViewPager) callback;
                viewPager.setCurrentItem(position);

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab triggers neither mode's action.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
