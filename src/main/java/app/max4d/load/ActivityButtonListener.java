/*
 * Click handler for the Max4D results screen that holds the screen and an action id, and on each
 * click either finishes the screen or asks it to reload results.
 */
package app.max4d.load;

import android.view.View;

import com.dravidor.ketquaxoso.activity.max4d.XoSoMax4DActivity;

public final class ActivityButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction; only the value 0 has its own meaning here.
     */
    public final int actionId;
    public final XoSoMax4DActivity activity;

    public ActivityButtonListener(XoSoMax4DActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    // Action 0 closes the screen; any other id triggers loadResults.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        XoSoMax4DActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                activity.finish();
                return;
            default:
                activity.loadResults();
                return;
        }
    }
}
