/*
 * View binding for a toolbar layout. bind() looks up the back button, the title and the icon among
 * the root's children and wraps them with the root, which must be a LinearLayout. The lookups run
 * in that order and stop at the first one that fails. The single exception at the end then names
 * the first id that was not found.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the toolbar include (layout include_toolbar): back button, title and a right icon
 * that is hidden until a screen shows it.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView title;
    public final ImageView iconView;

    /**
     * Private, so instances come only from bind().
     */
    private IncludedLayoutBinding(LinearLayout rootLayout, ImageView backButton, TextView title, ImageView iconView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.title = title;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static IncludedLayoutBinding bind(View view) {
        // missingId is set before each lookup, so after a failed lookup it still holds that
        // lookup's id.
        int missingId = R.id.toolbar_back;
        ImageView backButton = ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = R.id.toolbar_title;
            TextView title = ViewBindings.findChildViewById(view, missingId);
            if (title != null) {
                missingId = R.id.toolbar_icon;
                ImageView iconView = ViewBindings.findChildViewById(view, missingId);
                if (iconView != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new IncludedLayoutBinding((LinearLayout) view, backButton, title, iconView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
