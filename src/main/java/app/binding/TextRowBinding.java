package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. The caller passes the root and the label, which are stored unchecked, and
 * getRoot() returns rootLayout.
 */
public final class TextRowBinding implements ViewBinding {
    public final TextView labelText;
    public final LinearLayout rootLayout;

    public TextRowBinding(LinearLayout rootLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
