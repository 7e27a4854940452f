package ui.darkmode;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

// Click listener for the dark-mode ON / OFF time pickers: when the user
// taps the time button, this shows the pre-configured TimePickerDialog
// (initialised with the current time) and recolours its OK/Cancel buttons
// to match the app's themed text colours.
public final class DarkModeTimePickerClickListener implements View.OnClickListener {
    // 0 = ON-time picker, any other value = OFF-time picker
    public final int which;
    public final TimePickerDialog dialog;
    public final SettingDarkModeActivity activity;

    public DarkModeTimePickerClickListener(TimePickerDialog timeDialog,
                                           SettingDarkModeActivity activity,
                                           int which) {
        this.which = which;
        this.dialog = timeDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingDarkModeActivity activity = this.activity;
        TimePickerDialog timePickerDialog = this.dialog;
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(timePickerDialog, "$timeOn");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in the OFF case, the dialog is reset to the
                // current time on every open, not to the last picked value.
                timePickerDialog.updateTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                timePickerDialog.show();
                // The dialog's buttons exist only once it is shown, so this recolouring must stay
                // after show().
                TextView onNegativeButton = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Resources onResources = activity.getResources();
                // No theme is passed, so the colours come straight from the resources.
                onNegativeButton.setTextColor(ResourcesCompat.getColor(onResources, R.color.black_text, (Resources.Theme) null));
                timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.green_text, (Resources.Theme) null));
                return;
            // Identical to the ON case apart from the parameter name in the null check.
            default:
                Intrinsics.checkNotNullParameter(timePickerDialog, "$timeOff");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                timePickerDialog.updateTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                timePickerDialog.show();
                TextView offNegativeButton = timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Resources offResources = activity.getResources();
                offNegativeButton.setTextColor(ResourcesCompat.getColor(offResources, R.color.black_text, (Resources.Theme) null));
                timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.green_text, (Resources.Theme) null));
                return;
        }
    }
}
