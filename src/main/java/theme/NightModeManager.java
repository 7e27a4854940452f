package theme;

import androidx.appcompat.app.AppCompatDelegate;

/** Sets the app-wide night mode (AppCompatDelegate's MODE_NIGHT_* values: 1 no, 2 yes, -1 follow system). */
public final class NightModeManager {
    private NightModeManager() {
    }

    public static void setMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
