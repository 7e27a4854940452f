package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. Both views come from the caller unchecked, and getRoot() returns rootView.
 */
public final class PairRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelText;

    public PairRowBinding(LinearLayout rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
