package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;


/**
 * Snackbar
 */
public final class Snackbar extends TransientBottomBar {

  /**
   * Theme attrs checked to pick the layout to inflate
   */
  public static final int[] themeAttrs = { 2130904083, 2130904085 };

  public final AccessibilityManager accessibilityManager;
  /**
   * While true, updateDuration asks for a longer accessible timeout, or on older releases keeps
   * the bar up under touch exploration.
   */
  public boolean hasAction;

  /**
   * The same layout is passed as both the content view and the content-view callback, so one
   * object receives both roles.
   */
  public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
      SnackbarContentLayout contentViewCallback) {
    super(context, parent, content, contentViewCallback);
    // Taken from the parent's context, not the constructor's context argument. updateDuration
    // reads it to adjust the timeout.
    accessibilityManager =
        (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * The walk stops at the first CoordinatorLayout or content FrameLayout. Any other FrameLayout is
   * only remembered, and each later one replaces it, so the outermost such frame is used when
   * neither stop is met.
   */
  public static Snackbar make(View view, String text, int duration) {
      ViewGroup parent = null;
      // Start with the provided view
      View current = view;
      // Set up a loop that traverse up the view hierarchy until we find a suitable root view.
      // This is the first parent View that is either a CoordinatorLayout or a FrameLayout with an id of 'content'
      do {
          // Check if the current view is either a CoordinatorLayout or a FrameLayout
          if (current instanceof CoordinatorLayout) {
              // If the current view is a CoordinatorLayout, we've found a suitable parent view
              parent = (ViewGroup) current;
              break;
          } else if (current instanceof FrameLayout) {
              // If the current view is a FrameLayout, we need to check its id
              if (current.getId() == android.R.id.content) {
                  // If the current view is a FrameLayout with an id of 'content', we've found a suitable parent view
                  parent = (ViewGroup) current;
                  break;
              } else {
                  // If the current view is a FrameLayout with a different id, we use it as a fallback parent view
                  parent = (ViewGroup) current;
              }
          }
          // Move to the next parent view in the hierarchy
          if (current != null) {
              // At the top of the hierarchy getParent returns a non-View root, and that ends the
              // walk.
              ViewParent rawParent = current.getParent();
              current = rawParent instanceof View ? (View) rawParent : null;
          }
      } while (current != null);
      // If we haven't found a suitable parent view, throw an exception
      if (parent == null) {
          // This is reached only when no CoordinatorLayout or FrameLayout lies between the view
          // and the root.
          throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }
      final Context context = parent.getContext();
      final LayoutInflater inflater = LayoutInflater.from(context);
      // Now we just inflate our custom snackbar layout
      final SnackbarContentLayout content;
      // Both theme attributes must resolve to pick the first layout; -1 marks an unresolved one.
      // The array is recycled right after reading because it is not used again.
      final TypedArray attributes = context.obtainStyledAttributes(themeAttrs);
      final int buttonStyle = attributes.getResourceId(0, -1);
      final int textViewStyle = attributes.getResourceId(1, -1);
      attributes.recycle();
      // With attachToRoot false, the parent only supplies layout params. The view is not added to
      // it here.
      content = (SnackbarContentLayout) inflater.inflate(
              buttonStyle != -1 && textViewStyle != -1
              ? 2131492988
                      : 2131492908,
              parent,
              false
      );
      final Snackbar snackbar = new Snackbar(
              context,
              parent,
              content,
              content
      );
      ((SnackbarContentLayout) snackbar.container.getChildAt(0))
              .getMessageView()
              .setText(text);
      // The raw duration is stored unchanged; updateDuration applies the accessibility adjustment
      // to it.
      snackbar.duration = duration;
      return snackbar;
  }

  public final boolean isShownOrQueued() {
    SnackbarManager manager = SnackbarManager.getInstance();
    synchronized (manager.lock) {
      return manager.isCurrent(callback) || (manager.next != null && callback != null
          && manager.next.callback.get() == callback);
    }
  }

  /**
   * -2 passes through unchanged. From API 29 the recommended timeout uses icon and text flags (3),
   * plus the controls flag when there is an action (7).
   */
  public final void updateDuration() {
    int finalDuration;
    SnackbarManager manager = SnackbarManager.getInstance();
    if (duration == -2) {
      finalDuration = duration;
    } else if (Build.VERSION.SDK_INT >= 29) {
      finalDuration =
          accessibilityManager.getRecommendedTimeoutMillis(
              duration,
              (hasAction ? 4 : 0) | 3);
    }
    else {
      finalDuration =
          this.hasAction && accessibilityManager.isTouchExplorationEnabled()
              // With touch exploration and an action the bar stays until dismissed
              ? -2
              : duration;
    }

    // The current/next check, the record update and showNext all run under one lock, so another
    // bar cannot slip in between them.
    synchronized (manager.lock) {
      if (manager.isCurrent(callback)) {
        // refresh the duration of the record being shown
        SnackbarRecord record = manager.current;
        record.duration = finalDuration;
        // restart its timeout
        manager.handler.removeCallbacksAndMessages(record);
        manager.scheduleTimeout(manager.current);
        // The bar is already showing, so only its timer is refreshed and the queue is left alone.
        return;
      } else if (manager.next != null && callback != null
          && manager.next.callback.get() == callback) {
        manager.next.duration = finalDuration;
      } else {
        // just set the timeout to show after the current one
        manager.next = new SnackbarRecord(finalDuration, callback);
      }

      // When cancel returns true, the current bar is still being dismissed and showNext is not
      // called here.
      if (manager.current == null
          || !manager.cancel(manager.current, 4)) {
        // Nothing is being dismissed, so show the next one now
        manager.current = null;
        manager.showNext();
      }
    }
  }
}
