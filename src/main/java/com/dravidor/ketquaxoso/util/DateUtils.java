/*
 * Static date helpers built on SimpleDateFormat and Calendar in the default time zone. formatDate
 * turns millis, or a day, 0-based month and year, into dd/MM/yyyy. loadDateModels parses that
 * format back, reads the weekday schedule from LinkDataStore and picks the list for the date's
 * weekday. parseTime reads H:mm.
 */
package com.dravidor.ketquaxoso.util;

import android.content.Context;

import com.dravidor.ketquaxoso.data.DataLinkNgay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.model.ChooseDateModels;
import store.LinkDataStore;

/**
 * The app's date helper: dates as "dd/MM/yyyy", the provinces
 * drawn on a date's weekday, and "H:mm" times.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDate(long timeInMillis) {
        // A new formatter on every call, because SimpleDateFormat keeps mutable state between
        // calls.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(timeInMillis));
    }

    /** month is 0-based, as DatePicker gives it. */
    public static String formatDate(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the millis are local midnight. Example: formatDate(5,
        // 0, 2024) gives "05/01/2024".
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return formatDate(calendar.getTimeInMillis());
    }

    /**
     * The weekday name, the date and the provinces drawn that weekday (LinkDataStore), or null when
     * the date can't be read or no list is known for it.
     */
    public static ChooseDateModels loadDateModels(Context context, String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing is lenient by default, so an out-of-range date such as 32/01/2024 rolls over
            // to 01/02/2024 instead of failing. Only text that cannot be parsed at all gives null.
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(date));
        } catch (ParseException e) {
            return null;
        }
        // The asset is read and parsed again on every call.
        DataLinkNgay data = LinkDataStore.getDataLinkNgay(context);
        if (data == null) {
            return null;
        }
        String weekday;
        ArrayList items;
        // Calendar numbers Sunday 1 and Saturday 7, and every weekday except Sunday has its own
        // case.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                weekday = "Thứ Hai";
                items = data.getListT2();
                break;
            case Calendar.TUESDAY:
                weekday = "Thứ Ba";
                items = data.getListT3();
                break;
            case Calendar.WEDNESDAY:
                weekday = "Thứ Tư";
                items = data.getListT4();
                break;
            case Calendar.THURSDAY:
                weekday = "Thứ Năm";
                items = data.getListT5();
                break;
            case Calendar.FRIDAY:
                weekday = "Thứ Sáu";
                items = data.getListT6();
                break;
            case Calendar.SATURDAY:
                weekday = "Thứ Bảy";
                items = data.getListT7();
                break;
            // Only Sunday reaches this branch, since DAY_OF_WEEK is always 1 to 7.
            default:
                weekday = "Chủ Nhật";
                items = data.getListCN();
                break;
        }
        // A weekday with no list in the asset gives null, not an empty model.
        return items == null ? null : new ChooseDateModels(weekday, date, items);
    }

    /** Parses an "H:mm" time (the date part is 1 January 1970); null when it can't be read. */
    public static Date parseTime(String time) {
        try {
            // The hour may have one or two digits, so "7:05" and "19:30" both parse.
            return new SimpleDateFormat("H:mm").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
