/*
 * Closes an activity on click: onClick finishes target when it is an Activity and ignores any
 * other target.
 */
package app.lottery;

import android.app.Activity;
import android.view.View;

/** Click listener of the screens' toolbar back buttons: closes the screen it is given. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof Activity) {
            ((Activity) target).finish();
        }
    }
}
