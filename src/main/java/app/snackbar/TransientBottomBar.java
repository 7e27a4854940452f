/*
 * Wraps a content view in a new FrameLayout and exposes a callback through which the snackbar
 * manager shows and removes that frame. show() attaches the frame to the parent only if it has no
 * parent yet. dismiss() detaches it and then reports the same callback object back to the manager
 * singleton.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;


/**
 * Base of the copied Snackbar: the frame holding the content, the duration, and the callback the
 * snackbar manager uses to show the frame in the parent and to take it away.
 */
public abstract class TransientBottomBar {
    public final ViewGroup parent;
    public final FrameLayout container;
    public int duration;

    public final SnackbarManager.Callback callback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // Keeps a second show() from adding the frame again, which would throw because a view
            // can have only one parent.
            if (container.getParent() == null) {
                parent.addView(container);
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(container);
            // Passes this anonymous callback, the object the manager holds, not the bar.
            SnackbarManager.getInstance().onDismissed(this);
        }
    };

    protected TransientBottomBar(Context context, ViewGroup parent, SnackbarContentLayout content,
            SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.container = new FrameLayout(context);
        // The content becomes the frame's only child when the bar is built.
        this.container.addView(content);
    }
}
