/*
 * Applies the saved dark mode choice as the app-wide default night mode, once, when the
 * application object is created. For the scheduled choice it compares the current time with the
 * saved on and off times, all parsed by DateUtils.parseTime, and picks dark or light from that
 * single comparison, so the mode does not change later while the process runs.
 */
package com.dravidor.ketquaxoso;

import android.app.Application;

import com.dravidor.ketquaxoso.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDelegate;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Type 3 is the default, and type 4 switches by the saved on and off times. Any unknown
        // value falls back to MODE_NIGHT_NO.
        switch (getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3)) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 3:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 4:
                Calendar calendar = Calendar.getInstance();
                // The hour and minute are joined without padding, so 7:05
                // becomes 7:5.
                Date dateNow = DateUtils.parseTime((calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)));
                String timeOn = getSharedPreferences("DARK_MODE", 0).getString("DARK_MODE_TIME_ON","18:00");
                // checkNotNull throws NullPointerException if the stored string is null.
                Intrinsics.checkNotNull( timeOn);
                Date dateOn = DateUtils.parseTime(timeOn);
                String timeOff = getSharedPreferences("DARK_MODE", 0).getString("DARK_MODE_TIME_OFF", "6:00");
                Intrinsics.checkNotNull( timeOff );
                Date dateOff = DateUtils.parseTime( timeOff );
                // An on time not before the off time means the dark period wraps past midnight;
                // with 18:00 and 6:00, 23:00 is after 18:00 and 3:00 is before both, so both are
                // dark, while 12:00 is neither. Equal on and off times also count as wrapping.
                boolean spansMidnight = !dateOn.before(dateOff);
                boolean darkModeTime = false;
                if (spansMidnight) {
                    // the dark period spans midnight
                    if (dateNow.after(dateOn) || (dateNow.before(dateOn) && dateNow.before(dateOff))) {
                        darkModeTime = true;
                    }
                } else if (dateNow.after(dateOn) && dateNow.before(dateOff)) {
                    // Comparisons are strict, so with on 8:00 and off 20:00 the exact minute 8:00
                    // stays light.
                    darkModeTime = true;
                }

                if (darkModeTime) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
    }
}
