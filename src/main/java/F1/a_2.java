package F1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view among the children of a root view, as generated bindings do. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
