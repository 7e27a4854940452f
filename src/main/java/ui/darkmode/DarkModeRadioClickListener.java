/*
 * Handles taps on the dark-mode settings screen, with type choosing the action. Each selecting
 * case first stops if its own radio is already checked. It then reads DARK_MODE_TYPE from the
 * DARK_MODE preferences, with 3 as the fallback. Only when the stored value differs does it write
 * the new one, check its radio, uncheck the other three and call the application's onCreate. The
 * activity's binding must be set before any selecting click, since every read of it throws when it
 * is null. The schedule case also reveals the time row.
 */
package ui.darkmode;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;

import app.binding.TabbedFormBinding;
import kotlin.jvm.internal.Intrinsics;

// Click listener for the dark-mode settings screen: type 0 closes the
// activity, the other types persist the chosen DARK_MODE_TYPE, update the
// radio buttons and re-run the application's onCreate to apply it.
public final class DarkModeRadioClickListener implements View.OnClickListener {
    // 0 = close the screen, 1-3 = select that DARK_MODE_TYPE, any other value selects type 4
    public final int type;
    /**
     * Source of the binding, the DARK_MODE preferences and the Application for every case; case 0
     * uses it only to finish.
     */
    public final SettingDarkModeActivity activity;

    public DarkModeRadioClickListener(SettingDarkModeActivity activity,
                                      int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingDarkModeActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // checkNotNullParameter throws NullPointerException when activity is null, so that
                // failure shows up on the first click rather than in the constructor.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closing needs no binding, so this case works even if binding was never assigned.
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding lightBinding = activity.binding;
                if (lightBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; it only marks the path as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The light option's radio is thirdText. If it is already checked the click does
                // nothing, so repeat taps neither rewrite preferences nor re-run onCreate.
                if (!((MaterialRadioButton) lightBinding.thirdText).isChecked()) {
                    // With no stored value the fallback 3 is compared, so on a first run choosing
                    // light (1) differs and is saved.
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 1) {
                        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory
                        // preferences at once and writes to disk later, so onCreate below already
                        // reads 1.
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 1).apply();
                        // binding is read and null-checked again before each view instead of
                        // reusing the earlier reference, so all four reads must see a set binding.
                        TabbedFormBinding lightBindingForLight = activity.binding;
                        if (lightBindingForLight == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) lightBindingForLight.thirdText).setChecked(true);
                        // With thirdText now checked, the three setChecked(false) calls that
                        // follow leave it as the only checked radio of the four.
                        TabbedFormBinding lightBindingForDark = activity.binding;
                        if (lightBindingForDark == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) lightBindingForDark.firstText).setChecked(false);
                        TabbedFormBinding lightBindingForSystem = activity.binding;
                        if (lightBindingForSystem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) lightBindingForSystem.secondText).setChecked(false);
                        TabbedFormBinding lightBindingForSchedule = activity.binding;
                        if (lightBindingForSchedule == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) lightBindingForSchedule.fourthText).setChecked(false);
                        // Runs last, after the write and the radio updates, so the re-run
                        // application setup sees the new type.
                        activity.getApplication().onCreate();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding darkBinding = activity.binding;
                if (darkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Dark is type 2, and its radio is firstText.
                if (!((MaterialRadioButton) darkBinding.firstText).isChecked()) {
                    // When the stored and chosen types are equal, all writes are skipped and the
                    // radios stay as they are.
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 2) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 2).apply();
                        TabbedFormBinding darkBindingForLight = activity.binding;
                        if (darkBindingForLight == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) darkBindingForLight.thirdText).setChecked(false);
                        TabbedFormBinding darkBindingForDark = activity.binding;
                        if (darkBindingForDark == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) darkBindingForDark.firstText).setChecked(true);
                        // firstText is now checked, and thirdText, secondText and fourthText are
                        // cleared, leaving one checked radio.
                        TabbedFormBinding darkBindingForSystem = activity.binding;
                        if (darkBindingForSystem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) darkBindingForSystem.secondText).setChecked(false);
                        TabbedFormBinding darkBindingForSchedule = activity.binding;
                        if (darkBindingForSchedule == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) darkBindingForSchedule.fourthText).setChecked(false);
                        activity.getApplication().onCreate();
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding systemBinding = activity.binding;
                if (systemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // System is type 3 with radio secondText. Because 3 is also the fallback, nothing
                // is written here while no type is stored.
                if (!((MaterialRadioButton) systemBinding.secondText).isChecked()) {
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 3) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 3).apply();
                        TabbedFormBinding systemBindingForLight = activity.binding;
                        if (systemBindingForLight == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) systemBindingForLight.thirdText).setChecked(false);
                        TabbedFormBinding systemBindingForDark = activity.binding;
                        if (systemBindingForDark == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) systemBindingForDark.firstText).setChecked(false);
                        TabbedFormBinding systemBindingForSystem = activity.binding;
                        if (systemBindingForSystem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) systemBindingForSystem.secondText).setChecked(true);
                        // secondText is now the single checked radio, and the remaining call
                        // clears fourthText.
                        TabbedFormBinding systemBindingForSchedule = activity.binding;
                        if (systemBindingForSchedule == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) systemBindingForSchedule.fourthText).setChecked(false);
                        activity.getApplication().onCreate();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding scheduleBinding = activity.binding;
                if (scheduleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Schedule is type 4 with radio fourthText. An already checked radio ends the
                // click with no change to the time row.
                if (!((MaterialRadioButton) scheduleBinding.fourthText).isChecked()) {
                    // Unlike the other cases, the time row below is shown whether or not this
                    // check passes. A stored 4 with an unchecked radio therefore only reveals the
                    // row, without rewriting preferences or re-running onCreate.
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 4) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 4).apply();
                        TabbedFormBinding scheduleBindingForLight = activity.binding;
                        if (scheduleBindingForLight == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) scheduleBindingForLight.thirdText).setChecked(false);
                        TabbedFormBinding scheduleBindingForDark = activity.binding;
                        if (scheduleBindingForDark == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) scheduleBindingForDark.firstText).setChecked(false);
                        TabbedFormBinding scheduleBindingForSystem = activity.binding;
                        if (scheduleBindingForSystem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) scheduleBindingForSystem.secondText).setChecked(false);
                        TabbedFormBinding scheduleBindingForSchedule = activity.binding;
                        if (scheduleBindingForSchedule == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) scheduleBindingForSchedule.fourthText).setChecked(true);
                        // Reached with fourthText as the one checked radio, and only when the
                        // stored type changed.
                        activity.getApplication().onCreate();
                    }
                    // secondView is the only view whose visibility this listener changes, and only
                    // this case sets it.
                    TabbedFormBinding scheduleBindingForTimes = activity.binding;
                    if (scheduleBindingForTimes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) scheduleBindingForTimes.secondView).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
