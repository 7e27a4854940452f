/*
 * Holds the views of one day row, stored as passed in with no lookup or null check; getRoot hands
 * back rootLayout for the list to attach.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * One day of the by-date list (layout item_day_row): the weekday over the date. The variant is
 * stored as given; getRoot() returns rootLayout for any value.
 */
public final class DayRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * variant is kept for callers to read; nothing in this class branches on it.
     */
    public final int variant;

    public DayRowBinding(LinearLayout rootLayout, LinearLayout container, TextView titleView, TextView subtitleView, int variant) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
