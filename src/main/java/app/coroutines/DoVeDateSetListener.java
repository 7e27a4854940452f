/*
 * Handles a date picked in the DoVeActivity date dialog by storing it on the activity, loading
 * that day's province list and rebuilding the screen around it. The toolbar title becomes a
 * Vietnamese weekday label followed by the date as dd/MM/yyyy. The activity's provinces list is
 * replaced with the day's entries, one tab per province is added with the first one selected, and
 * selectedLink points at the first province. The result views inside the scroll form are then
 * hidden and secondLayout is shown, the same switch TabSelectionListener makes when a different
 * province tab is chosen.
 */
package app.coroutines;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ScrollFormBinding;
import app.binding.TabbedFormBinding;
import app.model.ChooseDateModels;
import text.Strings;

import com.dravidor.ketquaxoso.util.DateUtils;
import com.google.android.material.tabs.TabLayout;
import com.dravidor.ketquaxoso.activity.DoVeActivity;
import com.dravidor.ketquaxoso.data.Tinh;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DoVeDateSetListener
        implements DatePickerDialog.OnDateSetListener {

    public final DoVeActivity activity;

    public DoVeDateSetListener(DoVeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        DoVeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // currentDate is updated before the lookup, so it changes even when no data is found for
        // the day and the rest of the method is skipped.
        activity.currentDate = DateUtils.formatDate(dayOfMonth, month, year);
        ChooseDateModels dayInfos = DateUtils.loadDateModels(activity, DateUtils.formatDate(dayOfMonth, month, year));

        // A null lookup result leaves the title, provinces, tabs and views as they were.
        if (dayInfos != null) {

            TabbedFormBinding binding = activity.binding;
            if (binding != null) {
                TextView title = (TextView) binding.toolbar.title;
                String dayName;
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                // clear drops the current time and any other set fields, so the calendar holds
                // only the picked day, month and year. The picker's month is zero-based, as
                // Calendar's month field is, so it is passed in unchanged.
                calendar.clear();
                calendar.set(5, dayOfMonth);
                calendar.set(2, month);
                calendar.set(1, year);
                Format format = new SimpleDateFormat("dd/MM/yyyy");
                String formatted = format.format(Long.valueOf(calendar.getTimeInMillis()));
                // The weekday name is requested in English so it matches the case labels whatever
                // the device language is. The concatenation turns a null name into "null", which
                // falls to the default case and blanks the title instead of throwing.
                String weekday = "" + calendar.getDisplayName(7, 2, Locale.ENGLISH);
                switch (weekday) {
                    case "Sunday": {
                        dayName = Strings.concat("Chủ Nhật ", formatted);

                        title.setText(dayName);
                        break;
                    }
                    case "Monday": {
                        dayName = Strings.concat("Thứ Hai ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    case "Tuesday": {
                        dayName = Strings.concat("Thứ Ba ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    case "Wednesday": {
                        dayName = Strings.concat("Thứ Tư ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    case "Thursday": {
                        dayName = Strings.concat("Thứ Năm ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    case "Friday": {
                        dayName = Strings.concat("Thứ Sáu ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    case "Saturday": {
                        dayName = Strings.concat("Thứ Bảy ", formatted);
                        title.setText(dayName);
                        break;
                    }
                    default: {
                        dayName = "";
                        title.setText(dayName);
                        break;
                    }
                }

                // The provinces list is refilled in place; a null items list from the day model
                // counts as no provinces and leaves the list empty.
                activity.provinces.clear();
                ArrayList dayProvinces = dayInfos.items;
                if (dayProvinces == null) {
                    dayProvinces = new ArrayList();
                }

                activity.provinces.addAll(dayProvinces);
                // With no provinces, selectedLink keeps its previous value. Otherwise it becomes
                // the first province's link, which must be non-null or checkNotNull throws; this
                // matches the first tab, which is the one selected below.
                if (activity.provinces.size() >= 1) {
                    String link = ((Tinh) activity.provinces.get(0)).getLink();
                    Intrinsics.checkNotNull(link);
                    activity.selectedLink = link;
                }

                TabbedFormBinding formBinding = activity.binding;
                if (formBinding != null) {
                    TabLayout tabs = (TabLayout) formBinding.extraView;
                    // Old tabs are removed first, so tabs never pile up across date changes.
                    tabs.removeAllTabs();
                    for (Tinh tinh : (ArrayList<Tinh>) activity.provinces) {
                        formBinding = activity.binding;
                        if (formBinding != null) {
                            TabLayout tabLayout = (TabLayout) formBinding.extraView;
                            TabLayout.Tab tabItem = tabLayout.newTab();
                            tabItem.setText(tinh.getName());
                            // Only the first tab added is selected, because the tab count is zero
                            // just for that call; with three provinces the tabs are added with
                            // selected set to true, false and false.
                            tabLayout.addTab(tabItem, tabLayout.getTabCount() == 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    // Each step re-reads activity.binding and throws the uninitialized-property
                    // exception if it is unset. The views hidden are the nested and included
                    // roots, the scroll view and the content layout.
                    formBinding = activity.binding;
                    if (formBinding != null) {
                        ((ConstraintLayout) ((ScrollFormBinding) formBinding.payload).nestedBinding.root).setVisibility(View.GONE);

                        formBinding = activity.binding;
                        if (formBinding != null) {
                            ((RelativeLayout) ((ScrollFormBinding) formBinding.payload).includedBinding.root).setVisibility(View.GONE);

                            formBinding = activity.binding;
                            if (formBinding != null) {
                                ((ScrollFormBinding) formBinding.payload).scrollView.setVisibility(View.GONE);

                                formBinding = activity.binding;
                                if (formBinding != null) {
                                    ((ScrollFormBinding) formBinding.payload).contentLayout.setVisibility(View.GONE);

                                    formBinding = activity.binding;
                                    if (formBinding != null) {
                                        formBinding.secondLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }

    }
}
