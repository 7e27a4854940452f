/*
 * Wraps an existing LinearLayout row and its required title TextView, which bind() checks. Unlike
 * LabelItemBinding it has no inflate method, so the caller must supply an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public LabelRowBinding(LinearLayout rootLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static LabelRowBinding bind(View view) {
        TextView titleText = ViewBindings.findChildViewById(view, 2131296955);
        if (titleText == null) {
            String resName = view.getResources().getResourceName(2131296955);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The title is checked before this cast, so a missing title is reported even when view is
        // not a LinearLayout.
        return new LabelRowBinding((LinearLayout) view, titleText);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
