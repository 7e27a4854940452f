/*
 * View binding for an error panel. bind() finds the retry TextView among the root's children and
 * pairs it with the root, which must be a RelativeLayout.
 */
package include;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the error panel include (layout include_error): a message and a retry action.
 */
public final class IncludedBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView retryButton;

    /**
     * Private, so instances come only from bind().
     */
    private IncludedBinding(RelativeLayout root, TextView action) {
        this.root = root;
        this.retryButton = action;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IncludedBinding bind(View view) {
        TextView action = ViewBindings.findChildViewById(view, R.id.error_action);
        // A missing action view throws a NullPointerException that names the resource id.
        if (action == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.error_action));
        }
        return new IncludedBinding((RelativeLayout) view, action);
    }
}
