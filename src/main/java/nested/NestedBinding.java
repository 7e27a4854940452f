/*
 * Wraps a loading-panel root, which must be a ConstraintLayout, and looks up no children.
 */
package nested;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the loading panel include (layout include_loading).
 */
public final class NestedBinding implements ViewBinding {
    public final ConstraintLayout root;

    private NestedBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * A null view throws a NullPointerException with the message "rootView". Any other view is
     * cast as it is.
     */
    public static NestedBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new NestedBinding((ConstraintLayout) view);
    }
}
