/*
 * Robolectric tests that drive the ticket-check activity through its binding: six one-digit
 * fields, a date picker in the toolbar, province tabs, a search row, and the result, loading and
 * offline panels. Each test gets a fresh activity from start(). The helpers type the digits, pick
 * a date, tap search and poll until the loading panel is gone. The expected prizes come
 * separately, from the province's feed read with Jsoup. Highlighting is checked as a
 * ForegroundColorSpan covering a character, whatever its colour.
 */
package com.dravidor.ketquaxoso.activity;

import static com.dravidor.ketquaxoso.MainLooper.idle;
import static com.dravidor.ketquaxoso.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.data.Tinh;
import com.dravidor.ketquaxoso.util.DateUtils;
import com.google.android.material.tabs.TabLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.ScrollFormBinding;
import app.binding.TabbedFormBinding;

/**
 * The ticket check (issue 6), against the stand-in server on localhost:8765: typing, picking a
 * date and a province, checking a ticket, the offline panel and back.
 */
@RunWith(RobolectricTestRunner.class)
public class DoVeTest {
    /**
     * Rebuilt before every test by start(), so no focus, date or search state carries from one
     * test to the next.
     */
    private DoVeActivity activity;
    private TabbedFormBinding<ScrollFormBinding, TabLayout> binding;

    @Before
    public void start() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // binding exist before any test touches them.
        activity = Robolectric.buildActivity(DoVeActivity.class).setup().get();
        binding = activity.binding;
    }

    @Test
    public void digitsMoveFocusOnAndBack() {
        EditText[] fields = fields();
        fields[0].requestFocus();
        // Stops after the fifth field because the sixth has no next field; digit i+1 goes into
        // field i and focus must land on field i+1.
        for (int i = 0; i < 5; i++) {
            fields[i].setText(String.valueOf(i + 1));
            assertTrue("a digit in field " + (i + 1) + " moves focus on", fields[i + 1].hasFocus());
        }
        // Delete in the fourth field goes back to the third.
        fields[3].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The Delete key is sent while field 3 is empty of focus context, so the assertion checks
        // only that focus moves back one place.
        assertTrue(fields[2].hasFocus());
        // A tap outside the focused field takes the focus away (and hides the keyboard).
        // (Robolectric reports the activity's focused view only as the test sets it.)
        shadowOf(activity).setCurrentFocus(fields[2]);
        // A touch down at (1,1) stands for a tap outside the field that has focus.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(fields[2].hasFocus());
    }

    @Test
    public void ticketMatchingTheLastDigitsOfAPrizeShowsItHighlighted() throws Exception {
        // Pick yesterday in the date picker, then the weekday's last province tab.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // pickDate also checks activity.currentDate, so the toolbar title only needs to end with
        // the same dd/MM/yyyy text.
        String date = pickDate(day);
        assertTrue(binding.toolbar.title.getText().toString().endsWith(date));
        // The expected tabs come from the same DateUtils.loadDateModels the screen uses, so one
        // tab per province drawn on that weekday.
        List<Tinh> provinces = DateUtils.loadDateModels(activity, date).items;
        TabLayout tabs = binding.extraView;
        assertEquals(provinces.size(), tabs.getTabCount());
        tabs.getTabAt(provinces.size() - 1).select();
        // The tab listener runs on the main looper, so selectedLink changes only after idle().
        idle();
        Tinh province = provinces.get(provinces.size() - 1);
        assertEquals(province.getLink(), activity.selectedLink);

        // drawOf returns prizes in feed order: index 0 is the special prize and index 17 the
        // eighth, which txtG8 shows.
        List<String> prizes = drawOf(province.getLink(), date);
        String special = prizes.get(0);
        // The ticket ends with the special prize's last five digits (its first digit is never 0).
        String ticket = "9" + special.substring(1);
        search(ticket);

        ScrollFormBinding form = binding.payload;
        assertEquals(View.VISIBLE, form.scrollView.getVisibility());
        assertTrue(form.txtDate.getText().toString().contains(date));
        assertEquals(special, form.txtDb.getText().toString());
        for (int i = 1; i < 6; i++) {
            assertTrue("digit " + i + " of the special prize is red", red(form.txtDb, i));
        }
        // Digit 0 is red exactly when the special prize itself starts with 9.
        assertEquals(special.charAt(0) == '9', red(form.txtDb, 0));
        assertEquals(prizes.get(17), form.txtG8.getText().toString());
    }

    @Test
    public void ticketMatchingNothingShowsTheTableWithNothingHighlighted() throws Exception {
        // Look back over the picker's range for a draw on which some ticket matches no digit.
        for (int back = 2; back <= 30; back++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -back);
            String date = DateUtils.formatDate(day.getTimeInMillis());
            List<Tinh> provinces = DateUtils.loadDateModels(activity, date).items;
            // The test never selects a tab, so it compares against the draw of the first province
            // of that date.
            String ticket = ticketMatchingNothing(drawOf(provinces.get(0).getLink(), date));
            if (ticket == null) {
                continue;
            }
            pickDate(day);
            search(ticket);
            ScrollFormBinding form = binding.payload;
            assertEquals(View.VISIBLE, form.scrollView.getVisibility());
            // All 18 prize cells of the table, special down to eighth, in the same order as the
            // prizes from drawOf.
            TextView[] cells = {form.txtDb, form.txtG1, form.txtG2, form.txtG31, form.txtG32, form.txtG41,
                    form.txtG42, form.txtG43, form.txtG44, form.txtG45, form.txtG46, form.txtG47, form.txtG5,
                    form.txtG61, form.txtG62, form.txtG63, form.txtG7, form.txtG8};
            for (TextView cell : cells) {
                // Each cell must hold its number, so an empty table cannot pass for one with
                // nothing highlighted.
                assertFalse(cell.getText().toString().isEmpty());
                for (int i = 0; i < cell.getText().length(); i++) {
                    assertFalse(cell.getText() + " has no red digit", red(cell, i));
                }
            }
            // One usable day is enough; the error below is reached only if all 29 days were
            // skipped.
            return;
        }
        throw new AssertionError("no draw in the last 30 days allows a ticket that matches nothing");
    }

    @Test
    public void fewerThanSixDigitsRunsNoSearch() {
        EditText[] fields = fields();
        fields[0].setText("1");
        fields[1].setText("2");
        fields[2].setText("3");
        // Only three fields are filled, so the search must be refused before any load starts.
        binding.thirdLayout.performClick();
        idle();
        ScrollFormBinding form = binding.payload;
        // Neither the loading panel nor the result table appears, and the layout with the date and
        // tabs stays visible.
        assertEquals(View.GONE, form.nestedBinding.root.getVisibility());
        assertEquals(View.GONE, form.scrollView.getVisibility());
        assertEquals(View.VISIBLE, binding.secondLayout.getVisibility());
        // The snackbar is found by walking the whole window for a TextView with that exact string.
        assertNotNull("the snackbar asks for six digits",
                findText(activity.getWindow().getDecorView(), activity.getString(R.string.main_score_wants)));
    }

    @Test
    public void offlineShowsTheOfflinePanel() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // All six digits are typed, so only the missing network stops the search.
        type("123456");
        binding.thirdLayout.performClick();
        idle();
        ScrollFormBinding form = binding.payload;
        // includedBinding holds the offline panel; the table and the loading panel both stay
        // hidden.
        assertEquals(View.VISIBLE, form.includedBinding.root.getVisibility());
        assertEquals(View.GONE, form.scrollView.getVisibility());
        assertEquals(View.GONE, form.nestedBinding.root.getVisibility());
        // Its action clears the focus of the digit fields.
        fields()[0].requestFocus();
        // Focus is put on a field first, so the assertion shows that the retry action itself
        // cleared it.
        form.includedBinding.retryButton.performClick();
        assertFalse(fields()[0].hasFocus());
    }

    @Test
    public void backFinishesTheScreen() {
        binding.toolbar.backButton.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Field order is digit order: type() puts the ticket's i-th character, left to right, into
     * fields[i].
     */
    private EditText[] fields() {
        return new EditText[]{(EditText) binding.firstView, (EditText) binding.secondView, (EditText) binding.firstText,
                (EditText) binding.secondText, (EditText) binding.thirdText, (EditText) binding.fourthText};
    }

    private void type(String digits) {
        EditText[] fields = fields();
        // Reads six characters, so a shorter string throws StringIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(String.valueOf(digits.charAt(i)));
        }
    }

    /** Opens the date picker from the header icon and confirms the given day; returns it as dd/MM/yyyy. */
    private String pickDate(Calendar day) {
        binding.toolbar.iconView.performClick();
        // The icon click creates the dialog and stores it on the activity, where the test takes it
        // from.
        DatePickerDialog dialog = activity.dialogDatePickerDialog;
        assertTrue(dialog.isShowing());
        // Calendar months are 0-based, as DatePickerDialog expects, so the values pass through
        // unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The date listener and the reload it starts are posted to the main looper, so idle()
        // comes before reading currentDate.
        idle();
        String date = DateUtils.formatDate(day.getTimeInMillis());
        assertEquals(date, activity.currentDate);
        return date;
    }

    /** Types the ticket, taps the search row and waits for the result table or a panel. */
    private void search(String ticket) {
        type(ticket);
        binding.thirdLayout.performClick();
        ScrollFormBinding form = binding.payload;
        // Waits only for the loading panel to go; whether the table or a panel came up is left to
        // the caller's assertions.
        waitFor(() -> form.nestedBinding.root.getVisibility() == View.GONE);
    }

    /** The 18 prize numbers (special, 1st .. 8th) of the stand-in's draw of that date, read from the feed. */
    private static List<String> drawOf(String link, String date) throws Exception {
        // Fetches the province's feed and takes the first item whose title ends with the date, as
        // titles end in dd/MM/yyyy.
        for (Element item : Jsoup.connect(link).get().select("item")) {
            if (item.select("title").text().endsWith(date)) {
                List<String> prizes = new ArrayList<>();
                // Runs of two or more digits skip the one-digit prize labels: "ĐB: 123456 1:
                // 12345" gives 123456 and 12345.
                Matcher matcher = Pattern.compile("\\d{2,}").matcher(item.select("description").text());
                while (matcher.find()) {
                    prizes.add(matcher.group());
                }
                // A complete draw has 18 numbers; anything else fails here instead of shifting the
                // indexes the tests use.
                assertEquals(18, prizes.size());
                return prizes;
            }
        }
        throw new AssertionError("no draw of " + date + " in " + link);
    }

    /** A ticket whose digits differ, place by place from the right, from every prize's; null if none. */
    private static String ticketMatchingNothing(List<String> prizes) {
        StringBuilder ticket = new StringBuilder();
        // Place 0 is the rightmost digit; each place takes the highest digit that no prize has at
        // that place, counted from the right.
        for (int place = 0; place < 6; place++) {
            boolean[] used = new boolean[10];
            for (String prize : prizes) {
                // A prize shorter than place+1 digits does not restrict that place, so the eighth
                // prize only rules out digits at its last places.
                if (place < prize.length()) {
                    // Example: if every prize ends in 0 to 8 the last digit is 9; if all ten
                    // digits occur at some place, no ticket exists.
                    used[prize.charAt(prize.length() - 1 - place) - '0'] = true;
                }
            }
            int digit = 9;
            while (digit >= 0 && used[digit]) {
                digit--;
            }
            // The leading place may not be 0, so a sixth place left with only 0 also gives null.
            if (digit < 0 || (place == 5 && digit == 0)) {
                return null;
            }
            // Inserting at the front builds the ticket from its last digit towards its first.
            ticket.insert(0, (char) ('0' + digit));
        }
        return ticket.toString();
    }

    /**
     * True when some ForegroundColorSpan covers the character at index; plain text without spans
     * is never red.
     */
    private static boolean red(TextView view, int index) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        for (ForegroundColorSpan span : ((Spanned) text).getSpans(index, index + 1, ForegroundColorSpan.class)) {
            // The bounds check keeps only spans that cover the character itself, not ones that
            // merely touch it at an edge.
            if (((Spanned) text).getSpanStart(span) <= index && index < ((Spanned) text).getSpanEnd(span)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string; contentEquals
     * compares styled text by its characters.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
