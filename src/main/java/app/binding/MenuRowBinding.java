/*
 * Finds and holds the views of a drawer menu row: inflate builds the row unattached and bind looks
 * up its three children, so the adapter reaches them as fields instead of by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of one drawer menu row (layout item_menu_row): an icon, a title and a subtitle. */
public final class MenuRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    private MenuRowBinding(LinearLayout rootLayout, ImageView icon, TextView title, TextView subtitle) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static MenuRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return bind(inflater.inflate(R.layout.item_menu_row, parent, false));
    }

    /**
     * missingId always holds the id being looked up, so when a lookup fails the exception names
     * the first absent view; the checks run in the order icon, title, subtitle.
     */
    public static MenuRowBinding bind(View view) {
        int missingId = R.id.menu_icon;
        ImageView icon = ViewBindings.findChildViewById(view, missingId);
        if (icon != null) {
            missingId = R.id.menu_title;
            TextView title = ViewBindings.findChildViewById(view, missingId);
            if (title != null) {
                missingId = R.id.menu_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, missingId);
                if (subtitle != null) {
                    // The root is cast to LinearLayout, so bind accepts only a view whose root is
                    // one.
                    return new MenuRowBinding((LinearLayout) view, icon, title, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
