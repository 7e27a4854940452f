package include;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the error panel include (layout include_error): a message and a retry action. The
 * callers name the root root, rootLayout or container, and the action actionText, button,
 * actionView, actionButton or retryButton.
 */
public final class IncludedBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final RelativeLayout container;
    public final TextView actionText;
    public final TextView button;
    public final TextView actionView;
    public final TextView actionButton;
    public final TextView retryButton;

    private IncludedBinding(RelativeLayout root, TextView action) {
        this.root = root;
        this.rootLayout = root;
        this.container = root;
        this.actionText = action;
        this.button = action;
        this.actionView = action;
        this.actionButton = action;
        this.retryButton = action;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IncludedBinding bind(View view) {
        TextView action = ViewBindings.findChildViewById(view, R.id.error_action);
        if (action == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.error_action));
        }
        return new IncludedBinding((RelativeLayout) view, action);
    }
}
