package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

/** Finds a view among the children of a root view, as generated bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
