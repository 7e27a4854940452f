/*
 * Routes a click to one of four DoVeActivity actions, chosen by the action code fixed at
 * construction. Code 0 closes the screen, codes 1 and 2 both run search, and any other code opens
 * the date picker dialog and recolors its two buttons. One class serves several views, each with
 * its own code, and every branch works on the activity held in the shared field.
 */
package app.coroutines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dravidor.ketquaxoso.activity.DoVeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DoVeClickListener
        implements View.OnClickListener {

    /**
     * Activity that every branch acts on; each branch's not-null check throws if the listener was
     * built with null.
     */
    public final DoVeActivity activity;

    /**
     * Selects the branch in onClick; codes above 2, and negative ones, all fall to the date picker
     * branch.
     */
    public final int action;

    public DoVeClickListener(DoVeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            case 1: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.search();
                break;
            }

            case 2: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.search();
                break;
            }

            default: {
                DoVeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Dialog pickerDialog = activity.dialogDatePickerDialog;
                if (pickerDialog == null) {
                    // An unset dialog field raises the uninitialized-property exception, which
                    // always throws, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDatePickerDialog");
                    throw null;
                }

                // The dialog is shown before its buttons are read because AlertDialog creates its
                // buttons only when it is shown; getButton would return null before that.
                pickerDialog.show();

                AlertDialog alertDialog = activity.dialogDatePickerDialog;
                if (alertDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDatePickerDialog");
                    throw null;
                }

                TextView negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Resources resources = activity.getResources();
                negativeButton.setTextColor(ResourcesCompat.getColor(resources, 2131034164, null));

                alertDialog = activity.dialogDatePickerDialog;
                if (alertDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDatePickerDialog");
                    throw null;
                }
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ResourcesCompat.getColor(activity.getResources(),
                                2131034170, null));
                break;
            }
        }

    }

}
