/*
 * Builds a list of the 45 days before today, each a DayModels with a Vietnamese weekday label and
 * a dd-MM-yyyy date, and shows it top to bottom in a vertical RecyclerView through
 * ProvinceListAdapter. onAttach stores the context and onCreateView creates the binding around the
 * RecyclerView. onViewCreated then fills dateList, builds the adapter over that same list and sets
 * a FragmentCallback as its owner. If onViewCreated runs before onAttach or onCreateView, the
 * context or binding check throws UninitializedPropertyAccessException.
 */
package com.dravidor.ketquaxoso.fragment;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ProvinceListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.FragmentCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import layout.TheoNgayBinding;

import app.model.DayModels;
import kotlin.jvm.internal.Intrinsics;

public final class TheoNgayFragment extends Fragment {
    /**
     * The same list object stays with the fragment and is handed to the adapter, and its entries
     * run newest first, with yesterday at index 0.
     */
    public final ArrayList<DayModels> dateList = new ArrayList<>();
    public ProvinceListAdapter theoNgayAdapter;
    public Context context;
    public TheoNgayBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and a missing RecyclerView child throws with its resource
        // name.
        View view = this.getLayoutInflater().inflate(2131492924, null, false);
        LinearLayout root = (LinearLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296720);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131296720);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new TheoNgayBinding(root, recyclerView, 4, false);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts at the current moment in the device's default time zone, so that zone decides
        // which day counts as yesterday.
        Calendar calendar = Calendar.getInstance();
        // No locale is given, so formatting follows the device's default locale; the pattern gives
        // a two-digit day, a two-digit month and a four-digit year, joined by hyphens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        // Steps back one day at a time over the 45 days before today. A new view starts the list
        // afresh.
        this.dateList.clear();
        for(int i = 0; i < 45; ++i) {
            // The calendar steps back before the date is read, so today
            // is excluded: the first entry is yesterday and the 45th is 45 days ago.
            calendar.add(Calendar.DATE, -1);
            // The English locale keeps the names
            // matching the case labels whatever the device language. Prefixing "" turns a null
            // name into the text "null", which matches no case, so that day is skipped instead of
            // the switch throwing.
            switch("" + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)) {
                // Each case stores the label for that weekday and the date formatted from the
                // calendar's current position. For example, if yesterday was a Wednesday, index 0
                // gets the Wednesday label and index 1, one more step back, gets the Tuesday
                // label.
                case "Monday":
                    DayModels weekdayItem = new DayModels();
                    weekdayItem.weekday = "Thứ Hai";
                    weekdayItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekdayItem);
                    break;
                case "Tuesday":
                    weekdayItem = new DayModels();
                    weekdayItem.weekday = "Thứ Ba";
                    weekdayItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekdayItem);
                    break;
                case "Wednesday":
                    weekdayItem = new DayModels();
                    weekdayItem.weekday = "Thứ Tư";
                    weekdayItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekdayItem);
                    break;
                case "Thursday":
                    weekdayItem = new DayModels();
                    weekdayItem.weekday = "Thứ Năm";
                    weekdayItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekdayItem);
                    break;
                case "Friday":
                    weekdayItem = new DayModels();
                    weekdayItem.weekday = "Thứ Sáu";
                    weekdayItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekdayItem);
                    break;
                case "Saturday":
                    DayModels weekendItem = new DayModels();
                    weekendItem.weekday = "Thứ Bảy";
                    weekendItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekendItem);
                    break;
                // Sunday is the last case, so leaving the switch ends it just as a break would.
                case "Sunday":
                    weekendItem = new DayModels();
                    weekendItem.weekday = "Chủ Nhật";
                    weekendItem.date = dateFormat.format(calendar.getTime());
                    this.dateList.add(weekendItem);
            }
        }

        Context ctx = this.context;
        if (ctx != null) {
            // Created only when the context is present; otherwise the method reaches the final
            // throw after the list has already been built.
            this.theoNgayAdapter = new ProvinceListAdapter(ctx, this.dateList);
            TheoNgayBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (this.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }
            // Vertical and not reversed, so index 0, yesterday, sits at the top.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
            RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // A fixed size lets the RecyclerView skip a full layout of itself when the adapter's
            // contents change, because its own size is treated as independent of them.
            recyclerView.setHasFixedSize(true);
            ProvinceListAdapter adapter = this.theoNgayAdapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                adapter = this.theoNgayAdapter;
                if (adapter != null) {
                    // The owner is set after the adapter is attached, so the callback exists only
                    // from this line on.
                    adapter.owner = new FragmentCallback(5, this);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("theoNgayAdapterTypeList");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("theoNgayAdapterTypeList");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }
}
