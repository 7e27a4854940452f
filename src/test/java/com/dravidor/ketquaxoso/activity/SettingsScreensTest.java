/*
 * Robolectric tests for the dark-mode settings, About, Version history and Other apps screens.
 * Screens are opened through open(), which records each controller so @After can destroy any
 * screen still alive and reset the default night mode. @Before empties AppCompat's static set of
 * live delegates, because any night-mode change recreates every AppCompat activity in that set.
 * The dark-mode tests read the "DARK_MODE" preferences directly and check AppCompatDelegate's
 * default mode. The list screens are measured and laid out by hand so their rows exist as
 * children. The Other apps tests wait on a real request, and the error test points it at an
 * unreachable base URL.
 */
package com.dravidor.ketquaxoso.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.about.AboutActivity;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;
import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;
import com.dravidor.ketquaxoso.activity.versionhistory.VersionHistoryActivity;
import com.dravidor.ketquaxoso.http.DraviDor;
import com.dravidor.ketquaxoso.http.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The dark-mode settings, About, Version history and Other apps screens (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    // row id, radio id, saved type, night mode applied
    private static final int[][] DARK_ROWS = {
            {R.id.row_light, R.id.radio_light, 1, AppCompatDelegate.MODE_NIGHT_NO},
            {R.id.row_dark, R.id.radio_dark, 2, AppCompatDelegate.MODE_NIGHT_YES},
            {R.id.row_system, R.id.radio_system, 3, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM},
            {R.id.row_schedule, R.id.radio_schedule, 4, -100}};

    // Every screen opened here, closed after the test so that no later night-mode change recreates it
    private final List<ActivityController<?>> opened = new ArrayList<>();

    // A night-mode change recreates every live AppCompat screen, also those other test classes left
    // open in this JVM: forget them, so that only this class's screens take part.
    @Before
    public void forgetScreensOfOtherTests() throws Exception {
        // The private static field is read by reflection, and the collection it holds is emptied
        // in place. getDeclaredField throws NoSuchFieldException if the field is absent, which
        // fails the test before it runs.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void closeScreensAndResetNightMode() {
        for (ActivityController<?> controller : opened) {
            // Only screens still alive are driven through pause, stop and destroy; those already
            // destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
        // Going back to follow-system means the next test starts from the same default night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void idle() {
        // 200 ms of looper time, without drawing any frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static SharedPreferences darkPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DARK_MODE", 0);
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private static void assertOnlyChecked(Activity activity, int radioId) {
        for (int[] row : DARK_ROWS) {
            // For each row, the radio must be checked exactly when it is the one named. The
            // failure message names the row's saved type.
            assertEquals("radio " + row[2], row[1] == radioId, ((RadioButton) activity.findViewById(row[1])).isChecked());
        }
    }

    private static void assertBackFinishes(Activity activity) {
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeRowsSaveAndApplyTheTypeAndReopeningShowsIt() {
        SettingDarkModeActivity activity = open(SettingDarkModeActivity.class);
        // Nothing saved yet: type 3 (follow the system) is shown and the time row is hidden
        assertOnlyChecked(activity, R.id.radio_system);
        assertEquals(View.GONE, activity.findViewById(R.id.row_schedule_time).getVisibility());
        for (int[] row : DARK_ROWS) {
            // The rows are clicked in order. Each click must save its type, move the check mark
            // and, except for type 4, apply its night mode.
            activity.findViewById(row[0]).performClick();
            idle();
            assertEquals(row[2], darkPrefs().getInt("DARK_MODE_TYPE", 0));
            assertOnlyChecked(activity, row[1]);
            // -100 marks the schedule row, whose applied mode depends on the clock, so the mode
            // check is skipped for it.
            if (row[3] != -100) {
                assertEquals(row[3], AppCompatDelegate.getDefaultNightMode());
            }
            // A second, fresh instance must read the saved type back. Only type 4 shows the time
            // row.
            SettingDarkModeActivity reopened = open(SettingDarkModeActivity.class);
            assertOnlyChecked(reopened, row[1]);
            assertEquals(row[2] == 4 ? View.VISIBLE : View.GONE, reopened.findViewById(R.id.row_schedule_time).getVisibility());
        }
        // Type 4 applies light or dark by the saved times (default 18:00 - 6:00)
        int mode = AppCompatDelegate.getDefaultNightMode();
        // Type 4 is the last one clicked, and with the default times the applied mode can only be
        // light or dark.
        assertTrue(mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES);
        assertBackFinishes(activity);
    }

    @Test
    public void darkModeTimePickersSaveTheOnAndOffTimes() {
        // Type 4 is saved before the screen opens, so the time row and its two pickers are shown.
        darkPrefs().edit().putInt("DARK_MODE_TYPE", 4).commit();
        SettingDarkModeActivity activity = open(SettingDarkModeActivity.class);
        TextView on = activity.findViewById(R.id.dark_time_on);
        TextView off = activity.findViewById(R.id.dark_time_off);
        assertEquals(activity.getString(R.string.dark_mode_time_on, "18:00"), on.getText().toString());
        assertEquals(activity.getString(R.string.dark_mode_time_off, "6:00"), off.getText().toString());
        // Each entry holds the label to click, the hour and minute to pick, the preference key and
        // the text expected to be saved. The saved hour is zero-padded, for example "07:05", while
        // the defaults shown above are "18:00" and "6:00".
        Object[][] picks = {{on, 7, 5, "DARK_MODE_TIME_ON", "07:05"}, {off, 23, 30, "DARK_MODE_TIME_OFF", "23:30"}};
        for (Object[] pick : picks) {
            ((View) pick[0]).performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // updateTime only moves the picker. The positive button is what delivers the time to
            // the screen's listener.
            dialog.updateTime((Integer) pick[1], (Integer) pick[2]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(pick[4], darkPrefs().getString((String) pick[3], null));
        }
        assertEquals(activity.getString(R.string.dark_mode_time_on, "07:05"), on.getText().toString());
        assertEquals(activity.getString(R.string.dark_mode_time_off, "23:30"), off.getText().toString());
        // 07:05 - 23:30 is the dark span: the mode applied follows the clock
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Minutes since midnight: for example, 14:20 gives 860, which lies inside 425 to 1410, so
        // dark is expected. The two boundary minutes are skipped.
        int minutes = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        if (minutes != 7 * 60 + 5 && minutes != 23 * 60 + 30) {
            boolean dark = minutes > 7 * 60 + 5 && minutes < 23 * 60 + 30;
            assertEquals(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.getDefaultNightMode());
        }
    }

    private static RecyclerView laidOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Width is fixed at 1000 px and height is unbounded, so every adapter row is laid out as a
        // child and can be read by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads a child by its position among the laid-out rows, so the list must have gone
        // through laidOut first.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsItsSixRowsAndBackFinishes() {
        AboutActivity activity = open(AboutActivity.class);
        assertEquals(activity.getString(R.string.about_title), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = laidOut(activity, R.id.about_list);
        assertEquals(6, list.getAdapter().getItemCount());
        int[][] rows = {{R.string.about_intro_title, R.string.about_intro_content},
                {R.string.about_developer_title, R.string.about_developer_content},
                {R.string.about_contact_title, R.string.about_contact_content},
                {R.string.about_version_title, 0},
                {R.string.about_privacy_title, R.string.about_privacy_content},
                {R.string.about_source_title, R.string.about_source_content}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(activity.getString(rows[i][0]), text(list, i, R.id.about_item_title));
            // The version row has no content string; a 0 marks it, and its content is expected to
            // be the literal version name.
            assertEquals(rows[i][1] == 0 ? "6.5.1" : activity.getString(rows[i][1]), text(list, i, R.id.about_item_content));
        }
        assertBackFinishes(activity);
    }

    @Test
    public void versionHistoryShowsItsEntriesAndBackFinishes() {
        VersionHistoryActivity activity = open(VersionHistoryActivity.class);
        assertEquals(activity.getString(R.string.versionhistoryactivity_text_toast_2), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = laidOut(activity, R.id.version_list);
        assertEquals(27, list.getAdapter().getItemCount());
        // The whole list is laid out because the height is unbounded, so all 27 entries are
        // children, not just a visible window.
        assertEquals(27, list.getChildCount());
        assertEquals(activity.getString(R.string.version_history_name, "6.5.1"), text(list, 0, R.id.version_item_name));
        assertEquals("05/08/2024", text(list, 0, R.id.version_item_date));
        assertTrue(text(list, 0, R.id.version_item_content).startsWith("• Cải tiến giao diện"));
        // Only the first entry shows the current-version badge; the second has it hidden.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.version_item_current).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.version_item_current).getVisibility());
        assertEquals(activity.getString(R.string.version_history_name, "1.1.0"), text(list, 26, R.id.version_item_name));
        assertBackFinishes(activity);
    }

    // Waits (up to 10 s) for the studio request's callback, which Retrofit posts to the main looper
    private static void awaitLoaded(DraviDorOtherActivity activity) throws InterruptedException {
        View loading = activity.findViewById(R.id.other_loading);
        // At most 200 real sleeps of 50 ms. The request runs on a real background thread, and each
        // idle() lets its callback, posted to the main looper, run. The loop ends as soon as the
        // loading view is gone.
        for (int i = 0; i < 200 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void otherAppsListsTheStudioAppsAndTheirButtonsOpenAndShare() throws InterruptedException {
        DraviDorOtherActivity activity = open(DraviDorOtherActivity.class);
        assertEquals(activity.getString(R.string.dravidor_otherapp_android), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        awaitLoaded(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.other_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.other_error).getVisibility());
        RecyclerView list = laidOut(activity, R.id.other_list);
        int count = list.getAdapter().getItemCount();
        // The count comes from a live response, so only a minimum of three apps is asserted.
        assertTrue("apps: " + count, count >= 3);
        for (int i = 0; i < count; i++) {
            // The cast is needed because the adapter's studios list does not hold DraviDor as its
            // element type.
            DraviDor app = (DraviDor) activity.studioAdapter.studios.get(i);
            assertTrue(app.getAppName().length() > 0);
            assertEquals(app.getAppName(), text(list, i, R.id.studio_app_name));
            assertEquals(app.getDescripiton(), text(list, i, R.id.studio_description));
        }
        DraviDor first = (DraviDor) activity.studioAdapter.studios.get(0);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.studio_android_layout).getVisibility());
        assertEquals(first.getPlatformAndroid().getVersion(), text(list, 0, R.id.studio_android_version));
        row.findViewById(R.id.studio_android_first_link).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(first.getPlatformAndroid().getLink(), view.getDataString());
        row.findViewById(R.id.studio_android_second_link).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(first.getPlatformAndroid().getLink(), share.getStringExtra(Intent.EXTRA_TEXT));
        // A link that no installed app opens: the click does nothing
        shadowOf(activity.getApplication()).checkActivities(true);
        row.findViewById(R.id.studio_android_first_link).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A row bound again to an app without platforms hides the sections of the app it showed
        Platform platform = new Platform("1.0", "https://apps.example/a", "01/01/2024", "-");
        // Two apps are appended: one with both platforms and one with none.
        activity.studioAdapter.studios.add(new DraviDor(1, "A", "a", "", "", platform, platform));
        activity.studioAdapter.studios.add(new DraviDor(2, "B", "b", "", "", null, null));
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        // Binding one holder first to the app with both platforms and then to the app with none
        // shows that a rebind hides sections the previous bind had made visible.
        list.getAdapter().bindViewHolder(holder, count);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.studio_ios_layout).getVisibility());
        list.getAdapter().bindViewHolder(holder, count + 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.studio_android_layout).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.studio_ios_layout).getVisibility());
        assertBackFinishes(activity);
    }

    @Test
    public void otherAppsShowsTheErrorPanelWhenTheLoadFails() throws InterruptedException {
        // The previous value is kept so the finally block can restore it, or clear the property if
        // it was unset, for the tests that follow.
        String baseUrl = System.getProperty("studio.base.url");
        // Nothing is expected to listen on local port 1, so the request fails and the screen shows
        // its error panel.
        System.setProperty("studio.base.url", "http://localhost:1");
        try {
            DraviDorOtherActivity activity = open(DraviDorOtherActivity.class);
            awaitLoaded(activity);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.other_error).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.other_loading).getVisibility());
            // A failed load leaves the adapter empty.
            assertEquals(0, activity.studioAdapter.getItemCount());
        } finally {
            if (baseUrl == null) {
                System.clearProperty("studio.base.url");
            } else {
                System.setProperty("studio.base.url", baseUrl);
            }
        }
    }
}
