package nested;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the loading panel include (layout include_loading). The callers name its root root,
 * rootLayout or contentLayout.
 */
public final class NestedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    private NestedBinding(ConstraintLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.contentLayout = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NestedBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new NestedBinding((ConstraintLayout) view);
    }
}
