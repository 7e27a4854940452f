/*
 * Shows the dark mode settings screen: it binds the inflated layout by hand, checking each
 * required child in turn, then wires the back button, the rows and the time labels to listener
 * objects that carry the activity and an integer code. Two 24-hour TimePickerDialogs are built
 * once up front and handed to the time label listeners. The radio button matching the stored
 * DARK_MODE_TYPE is checked, and the section in secondView is shown only for type 4, the scheduled
 * mode that App reads at startup.
 */
package com.dravidor.ketquaxoso.activity.darkmode;

import common.IncludedLayoutBinding;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.TabbedFormBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Calendar;

import base.BaseActivity;

import ui.darkmode.DarkModeRadioClickListener;

import ui.darkmode.DarkModeTimePickerClickListener;

import ui.darkmode.DarkModeTimeSetListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SettingDarkModeActivity extends BaseActivity {

    /**
     * Set in onCreate once all required views are found; updateTimeLabels reads it, so it must not
     * run before onCreate has bound the layout.
     */
    public TabbedFormBinding binding;
    public static final int DEFAULT_STATE = 0;

    /**
     * Reads both saved times from preferences on each call and formats them into the two time
     * labels, so calling it again shows whatever is stored now.
     */
    public final void updateTimeLabels() {
        TextView timeOnView = (TextView) binding.payload;
        // These defaults, 18:00 and 6:00, match the ones App uses at startup, so the labels show
        // the times the schedule actually applies.
        String timeOn = getSharedPreferences("DARK_MODE", 0).getString("DARK_MODE_TIME_ON","18:00");
        Intrinsics.checkNotNull(timeOn);
        // getString with an argument inserts the saved time into a format string resource.
        String onLabel = getString(2131951953, timeOn);
        timeOnView.setText( onLabel);
        TextView timeOffView = (TextView) binding.extraView;
        String timeOff = getSharedPreferences("DARK_MODE", 0).getString("DARK_MODE_TIME_OFF", "6:00");
        Intrinsics.checkNotNull( timeOff );
        String offLabel = getString(2131951952, timeOff);
        timeOffView.setText(offLabel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131492900, null, false);
        // id reported if a required child view is missing
        int missingId = 2131296535;
        // Lookups run in a fixed order and set missingId before each one, so the exception names
        // the first missing view.
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131296535);
        if (firstRow != null) {
            missingId = 2131296536;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131296536);
            if (secondRow != null) {
                missingId = 2131296537;
                LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131296537);
                if (thirdRow != null) {
                    missingId = 2131296538;
                    // This row only has to exist; it is not passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296538) != null) {
                        missingId = 2131296539;
                        LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131296539);
                        if (fourthRow != null) {
                            missingId = 2131296556;
                            LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131296556);
                            if (fifthRow != null) {
                                missingId = 2131296697;
                                MaterialRadioButton firstRadio = (MaterialRadioButton) ViewBindings.findChildViewById(root, 2131296697);
                                if (firstRadio != null) {
                                    missingId = 2131296698;
                                    MaterialRadioButton secondRadio = (MaterialRadioButton) ViewBindings.findChildViewById(root, 2131296698);
                                    if (secondRadio != null) {
                                        missingId = 2131296699;
                                        MaterialRadioButton thirdRadio = (MaterialRadioButton) ViewBindings.findChildViewById(root, 2131296699);
                                        if (thirdRadio != null) {
                                            missingId = 2131296700;
                                            MaterialRadioButton fourthRadio = (MaterialRadioButton) ViewBindings.findChildViewById(root, 2131296700);
                                            if (fourthRadio != null) {
                                                missingId = 2131296848;
                                                View toolbarView = ViewBindings.findChildViewById(root, 2131296848);
                                                if (toolbarView != null) {
                                                    // The toolbar is an included layout and gets its own
                                                    // binding.
                                                    IncludedLayoutBinding toolbarBinding = IncludedLayoutBinding.bind(toolbarView);
                                                    missingId = 2131296868;
                                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(root, 2131296868);
                                                    if (firstLabel != null) {
                                                        missingId = 2131296869;
                                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(root, 2131296869);
                                                        if (secondLabel != null) {
                                                            LinearLayout layout = (LinearLayout) root;
                                                            // Which view each binding field used below holds is
                                                            // set by the TabbedFormBinding constructor's
                                                            // parameter order, not by the local names here.
                                                            this.binding = new TabbedFormBinding(layout, firstRow, secondRow,
                                                                    thirdRow, fourthRow, fifthRow, firstRadio, secondRadio,
                                                                    thirdRadio, fourthRadio, toolbarBinding, firstLabel,
                                                                    secondLabel);
                                                            setContentView(layout);

                                                            TextView titleText = (TextView) binding.toolbar.title;
                                                            titleText.setText(getString(2131951708));

                                                            // The back button gets the same listener class as
                                                            // the rows, with code 0.
                                                            ImageView backButton = (ImageView) binding.toolbar.backButton;
                                                            backButton.setImageDrawable(getBackIcon());

                                                            ((ImageView) binding.toolbar.backButton).setOnClickListener(new DarkModeRadioClickListener(this, 0));

                                                            // The labels are filled before the listeners are
                                                            // attached, so they show the saved times as soon as
                                                            // the screen appears.
                                                            updateTimeLabels();

                                                            // Each row gets its own listener code, 1 through 4;
                                                            // the radio buttons themselves get no listener here,
                                                            // only their rows.
                                                            binding.thirdLayout.setOnClickListener(new DarkModeRadioClickListener(this, 1));

                                                            binding.firstLayout.setOnClickListener(new DarkModeRadioClickListener(this, 2));

                                                            binding.secondLayout.setOnClickListener(new DarkModeRadioClickListener(this, 3));

                                                            ((LinearLayout) binding.firstView).setOnClickListener(new DarkModeRadioClickListener(this, 4));

                                                            // The label that shows the on time is given the
                                                            // dialog whose listener has code 0, and the off-time
                                                            // label the dialog with code 1; each label's click
                                                            // listener also gets this activity and the same
                                                            // code.
                                                            DarkModeTimeSetListener onTimeSetListener = new DarkModeTimeSetListener(this, 0);
                                                            // The dialog opens at the current time,
                                                            // not the saved one.
                                                            int onHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                                            int onMinute = Calendar.getInstance().get(Calendar.MINUTE);
                                                            // The last argument true makes the picker use a
                                                            // 24-hour clock, matching 24-hour defaults such as
                                                            // 18:00.
                                                            TimePickerDialog onTimeDialog = new TimePickerDialog(this, onTimeSetListener, onHour, onMinute, true);

                                                            DarkModeTimeSetListener offTimeSetListener = new DarkModeTimeSetListener(this, 1);
                                                            // Both dialogs are built once here, so their
                                                            // starting time is when this screen was created, not
                                                            // when a dialog is opened.
                                                            int offHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                                            int offMinute = Calendar.getInstance().get(Calendar.MINUTE);
                                                            TimePickerDialog offTimeDialog = new TimePickerDialog(this, offTimeSetListener, offHour, offMinute, true);

                                                            ((TextView) binding.payload).setOnClickListener(new DarkModeTimePickerClickListener(onTimeDialog, this, 0));

                                                            ((TextView) binding.extraView).setOnClickListener(new DarkModeTimePickerClickListener(offTimeDialog, this, 1));

                                                            ((LinearLayout) binding.secondView).setVisibility(View.GONE);
                                                            // secondView is hidden just before this switch, so
                                                            // only type 4 makes that section visible. The switch
                                                            // reads the same key and default 3 as App; a value
                                                            // outside 1 to 4 checks no radio button and leaves
                                                            // the section hidden.
                                                            switch (getSharedPreferences("DARK_MODE", 0).getInt("DARK_MODE_TYPE", 3)) {
                                                                case 1:
                                                                    ((MaterialRadioButton) binding.thirdText).setChecked(true);
                                                                    break;
                                                                case 2:
                                                                    ((MaterialRadioButton) binding.firstText).setChecked(true);
                                                                    break;
                                                                case 3:
                                                                    ((MaterialRadioButton) binding.secondText).setChecked(true);
                                                                    break;
                                                                case 4:
                                                                    ((MaterialRadioButton) binding.fourthText).setChecked(true);
                                                                    ((LinearLayout) binding.secondView).setVisibility(View.VISIBLE);
                                                                    break;
                                                            }
                                                            // Returning here skips the exception below, which is
                                                            // reached only when a lookup found nothing.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the recorded id to its name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
