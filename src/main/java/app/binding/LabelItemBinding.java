/*
 * Binds a LinearLayout row holding one required title TextView. bind() works on an existing view,
 * and inflate() inflates a new one and delegates to bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public LabelItemBinding(LinearLayout rootLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static LabelItemBinding bind(View view) {
        // Uses the same title ID as LabelRowBinding. A null result throws NullPointerException
        // naming that resource before the root is cast.
        TextView titleText = ViewBindings.findChildViewById(view, 2131296955);
        if (titleText == null) {
            String resName = view.getResources().getResourceName(2131296955);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        return new LabelItemBinding((LinearLayout) view, titleText);
    }

    public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the row is not added to viewGroup, and the caller attaches
        // getRoot().
        return LabelItemBinding.bind(inflater.inflate(2131492933, viewGroup, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
