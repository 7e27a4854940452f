/*
 * Click listener that always dismisses its dialog first and then runs an optional Runnable.
 */
package base;

import android.app.Dialog;
import android.view.View;

/** A dialog button: closes the dialog, then runs its action if it has one. */
public final class DialogButtonListener implements View.OnClickListener {
    public final Runnable action;
    public final Dialog dialog;

    public DialogButtonListener(Runnable action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    public DialogButtonListener(Dialog dialog) {
        // A button that only closes the dialog.
        this(null, dialog);
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the action runs, so it closes even if the action throws.
        dialog.dismiss();
        if (action != null) {
            action.run();
        }
    }
}
