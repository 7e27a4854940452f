package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import A0.a_2;

/**
 * Has no bind method. Both views come from the caller unchecked, and a() returns rootView.
 */
public final class PairRowBinding implements a_2 {
    public final LinearLayout rootView;
    public final TextView labelText;

    public PairRowBinding(LinearLayout rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
