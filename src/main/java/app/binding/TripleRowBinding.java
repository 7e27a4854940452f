package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind method. The caller supplies the root and three TextViews, which are stored unchecked
 * in argument order. getRoot() returns rootLayout.
 */
public final class TripleRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleRowBinding(LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
