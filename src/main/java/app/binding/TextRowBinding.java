package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import A0.a_2;

/**
 * Has no bind method. The caller passes the root and the label, which are stored unchecked, and
 * a() returns rootLayout.
 */
public final class TextRowBinding implements a_2 {
    public final TextView labelText;
    public final LinearLayout rootLayout;

    public TextRowBinding(LinearLayout rootLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final View a() {
        return this.rootLayout;
    }
}
