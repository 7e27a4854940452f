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
    public final SettingDarkModeActivity activity;

    /**
     * Keeps the activity and the type; the type picks the branch in onClick.
     */
    public DarkModeRadioClickListener(SettingDarkModeActivity activity,
                                      int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingDarkModeActivity activity = this.activity;
        // Radio mapping: type 1 drives thirdText, 2 drives firstText, 3 drives secondText, any
        // other non-zero type drives fourthText. Every selecting branch does nothing if its radio
        // is already checked or the stored type already equals the requested one.
        switch (this.type) {
            case 0:
                int i = SettingDarkModeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = SettingDarkModeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding tabbedFormBinding = activity.binding;
                if (tabbedFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A tap on the already-checked option returns here without touching preferences or
                // re-running onCreate.
                if (!((MaterialRadioButton) tabbedFormBinding.thirdText).isChecked()) {
                    // 3 is the fallback when DARK_MODE_TYPE was never written. So on a fresh
                    // install choosing type 3 stores nothing and skips onCreate, while types 1, 2
                    // and 4 do write.
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 1) {
                        // The write comes before onCreate. apply() updates the in-memory
                        // preferences at once, so the re-run reads the new value even though the
                        // disk write finishes later.
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 1).apply();
                        // The binding is re-read before each radio update and throws if it was
                        // never set, so this handler must not run before the activity has assigned
                        // its binding.
                        TabbedFormBinding tabbedFormBinding2 = activity.binding;
                        if (tabbedFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding2.thirdText).setChecked(true);
                        TabbedFormBinding tabbedFormBinding3 = activity.binding;
                        if (tabbedFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding3.firstText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding4 = activity.binding;
                        if (tabbedFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding4.secondText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding5 = activity.binding;
                        if (tabbedFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding5.fourthText).setChecked(false);
                        // Runs only after the preference write and the radio updates, so it sees
                        // the new DARK_MODE_TYPE.
                        activity.getApplication().onCreate();
                    }
                }
                return;
            case 2:
                // Same pattern as type 1, but firstText is the radio that gets checked.
                int i3 = SettingDarkModeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding tabbedFormBinding6 = activity.binding;
                if (tabbedFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!((MaterialRadioButton) tabbedFormBinding6.firstText).isChecked()) {
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 2) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 2).apply();
                        TabbedFormBinding tabbedFormBinding7 = activity.binding;
                        if (tabbedFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding7.thirdText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding8 = activity.binding;
                        if (tabbedFormBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding8.firstText).setChecked(true);
                        TabbedFormBinding tabbedFormBinding9 = activity.binding;
                        if (tabbedFormBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding9.secondText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding10 = activity.binding;
                        if (tabbedFormBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding10.fourthText).setChecked(false);
                        activity.getApplication().onCreate();
                    }
                }
                return;
            case 3:
                // Same pattern as type 1, but secondText is the radio that gets checked.
                int i4 = SettingDarkModeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding tabbedFormBinding11 = activity.binding;
                if (tabbedFormBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!((MaterialRadioButton) tabbedFormBinding11.secondText).isChecked()) {
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 3) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 3).apply();
                        TabbedFormBinding tabbedFormBinding12 = activity.binding;
                        if (tabbedFormBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding12.thirdText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding13 = activity.binding;
                        if (tabbedFormBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding13.firstText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding14 = activity.binding;
                        if (tabbedFormBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding14.secondText).setChecked(true);
                        TabbedFormBinding tabbedFormBinding15 = activity.binding;
                        if (tabbedFormBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding15.fourthText).setChecked(false);
                        activity.getApplication().onCreate();
                    }
                }
                return;
            default:
                // Every type other than 0 to 3 lands here, negative values included, and stores 4.
                int i5 = SettingDarkModeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TabbedFormBinding tabbedFormBinding16 = activity.binding;
                if (tabbedFormBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!((MaterialRadioButton) tabbedFormBinding16.fourthText).isChecked()) {
                    // As in the other branches, the fallback 3 means an unset preference still
                    // counts as different from 4, so this branch writes.
                    if (activity.getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3) != 4) {
                        activity.getSharedPreferences("DARK_MODE", 0).edit().putInt("DARK_MODE_TYPE", 4).apply();
                        TabbedFormBinding tabbedFormBinding17 = activity.binding;
                        if (tabbedFormBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding17.thirdText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding18 = activity.binding;
                        if (tabbedFormBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding18.firstText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding19 = activity.binding;
                        if (tabbedFormBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding19.secondText).setChecked(false);
                        TabbedFormBinding tabbedFormBinding20 = activity.binding;
                        if (tabbedFormBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialRadioButton) tabbedFormBinding20.fourthText).setChecked(true);
                        activity.getApplication().onCreate();
                    }
                    // Sits outside the stored-type check. secondView is made visible whenever
                    // fourthText was unchecked, even if 4 was already stored. The other types
                    // leave its visibility unchanged.
                    TabbedFormBinding tabbedFormBinding21 = activity.binding;
                    if (tabbedFormBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) tabbedFormBinding21.secondView).setVisibility(0);
                }
                return;
        }
    }
}
