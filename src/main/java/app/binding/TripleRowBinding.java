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

    public TripleRowBinding(LinearLayout linearLayout, TextView first, TextView second, TextView third) {
        this.rootLayout = linearLayout;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
