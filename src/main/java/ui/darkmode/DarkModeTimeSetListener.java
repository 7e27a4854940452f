/*
 * Instances are told apart by which, and both cases run the same steps, differing only in the
 * preference key written. Hour and minute are each appended as text around a colon. Values 0
 * through 9 pass through Strings.leftPad with "0", while larger values are appended as plain
 * decimals. The string is saved with apply() before the activity refreshes its labels and the
 * application's onCreate re-runs.
 */
package ui.darkmode;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

// TimePicker callback: when the user picks an hour/minute for the
// scheduled ON or OFF time of the dark-mode schedule, persists the result
// as "HH:mm" under either DARK_MODE_TIME_ON or DARK_MODE_TIME_OFF, then
// refreshes the labels and re-runs the application's onCreate.
public final class DarkModeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // 0 = ON time, any other value = OFF time
    public final int which;
    /**
     * Supplies the DARK_MODE preferences, updateTimeLabels and the Application to both cases.
     */
    public final SettingDarkModeActivity activity;

    public DarkModeTimeSetListener(SettingDarkModeActivity activity,
                                   int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        SettingDarkModeActivity activity = this.activity;
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor onEditor = activity.getSharedPreferences("DARK_MODE", 0).edit();
                StringBuilder onTime = new StringBuilder();
                String onPart;
                // TimePicker hours run from 0 to 23, so only 0 to 9 take the padding path; hour 14
                // is appended as "14".
                if (hourOfDay >= 0 && 10 > hourOfDay) {
                    onPart = Strings.leftPad("0", hourOfDay);
                } else {
                    onPart = String.valueOf(hourOfDay);
                }
                onTime.append(onPart);
                onTime.append(":");
                // Minutes 10 to 59 are appended directly, so hour 14 and minute 30 build "14:30".
                if (minute >= 0 && 10 > minute) {
                    onPart = Strings.leftPad("0", minute);
                } else {
                    onPart = String.valueOf(minute);
                }
                onTime.append(onPart);
                // apply() updates the in-memory preferences at once, so updateTimeLabels and
                // onCreate below read the new value before it reaches disk.
                onEditor.putString("DARK_MODE_TIME_ON", onTime.toString()).apply();
                activity.updateTimeLabels();
                activity.getApplication().onCreate();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor offEditor = activity.getSharedPreferences("DARK_MODE", 0).edit();
                StringBuilder offTime = new StringBuilder();
                String offPart;
                if (hourOfDay >= 0 && 10 > hourOfDay) {
                    offPart = Strings.leftPad("0", hourOfDay);
                } else {
                    offPart = String.valueOf(hourOfDay);
                }
                offTime.append(offPart);
                offTime.append(":");
                if (minute >= 0 && 10 > minute) {
                    offPart = Strings.leftPad("0", minute);
                } else {
                    offPart = String.valueOf(minute);
                }
                offTime.append(offPart);
                // Same format as the ON case, stored under the OFF key instead.
                offEditor.putString("DARK_MODE_TIME_OFF", offTime.toString()).apply();
                activity.updateTimeLabels();
                activity.getApplication().onCreate();
                return;
        }
    }
}
