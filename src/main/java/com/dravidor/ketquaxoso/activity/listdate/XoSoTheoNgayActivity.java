/*
 * Builds a list screen for one weekday and date taken from the THU and DATE extras. onCreate binds
 * the recycler, toolbar and two included panels, attaches a SectionAdapter2, and sets the toolbar
 * title to the weekday and date. It also fills results from the LinkDataStore list for that
 * weekday and turns DATE into a slash-separated date string. That string goes to loadResultsByDate
 * and to the retry button's listener. loadResultsByDate starts ListDateLoadJob only when results
 * is non-empty and the network is available, and otherwise shows the retry panel. The Job made in
 * onCreate is cancelled in onDestroy.
 */
package com.dravidor.ketquaxoso.activity.listdate;

import common.IncludedLayoutBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExtendedRecyclerBinding;
import app.listdate.load.ListDateLoadJob;
import app.lottery.ClickDispatcher;
import app.ui.adapter.SectionAdapter2;

import com.dravidor.ketquaxoso.data.DataLinkNgay;
import com.dravidor.ketquaxoso.data.Tinh;

import java.util.ArrayList;

import nested.NestedBinding;

import base.BaseActivity;

import include.IncludedBinding;

import app.ui.decoration.SectionHeaderDecoration;

import store.LinkDataStore;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class XoSoTheoNgayActivity extends BaseActivity {

    public SectionAdapter2 adapter;
    public Job job;
    public ExtendedRecyclerBinding binding;
    /**
     * Filled once in onCreate from the weekday's list and never cleared here; whether it is empty
     * decides if loadResultsByDate tries to load at all.
     */
    public final ArrayList<Tinh> results = new ArrayList<>();

    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child lookups below follow the same order and missingId bookkeeping as the other
        // list screens, so the exception names the first absent view.
        View view = getLayoutInflater().inflate(2131492902, null, false);
        LinearLayout layout = (LinearLayout) view;
        // Id reported when a required child view is missing
        int missingId = 2131296727;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296727);
        if (recyclerView != null) {
            missingId = 2131296848;
            View toolbarView = ViewBindings.findChildViewById(view, 2131296848);
            if (toolbarView != null) {
                IncludedLayoutBinding toolbarBinding = IncludedLayoutBinding.bind(toolbarView);
                missingId = 2131296973;
                View offlineView = ViewBindings.findChildViewById(view, 2131296973);
                if (offlineView != null) {
                    IncludedBinding offlineBinding = IncludedBinding.bind(offlineView);
                    missingId = 2131296974;
                    View loadingView = ViewBindings.findChildViewById(view, 2131296974);
                    if (loadingView != null) {
                        NestedBinding loadingBinding = NestedBinding.bind(loadingView);
                        binding = new ExtendedRecyclerBinding(layout, recyclerView, toolbarBinding, offlineBinding, loadingBinding, 4);
                        setContentView(layout);

                        job = JobKt.Job(null);

                        // The adapter is created empty here; results is not handed to it in this
                        // method.
                        adapter = new SectionAdapter2(this, 1);

                        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        RecyclerView recycler = binding.recyclerView;
                        recycler.setLayoutManager(manager);
                        recycler.addItemDecoration(new SectionHeaderDecoration(recycler, adapter));
                        recycler.setHasFixedSize(true);
                        recycler.setAdapter(adapter);

                        // String concatenation turns a missing THU or DATE extra into the text
                        // "null" in the title.
                        Intent intent = this.getIntent();

                        ((TextView) binding.toolbar.title).setText(intent.getStringExtra("THU") + " " + intent.getStringExtra("DATE"));
                        ((ImageView) binding.toolbar.backButton).setImageDrawable(getBackIcon());

                        ((ImageView) binding.toolbar.backButton).setOnClickListener(new ClickDispatcher(5, this));

                        // Cuts the last five characters of the date and replaces "-" with "/"
                        String rawDate = intent.getStringExtra("DATE");
                        // With DATE "aa-bb-cccc" followed by five more characters, the substring
                        // keeps "aa-bb-cccc" and the case-sensitive replace of every "-" gives
                        // "aa/bb/cccc". With no DATE extra, String.valueOf yields the text "null".
                        String date = StringsKt.replace(
                                String.valueOf(rawDate != null
                                        ? intent.getStringExtra("DATE").substring(0, rawDate.length() - 5)
                                        : null), "-", "/", false);

                        // The match is on exact weekday text; each case reads the store again and
                        // takes the list for that day, e.g. "Thứ Ba" uses getListT3.
                        String weekday = intent.getStringExtra("THU");
                        if (weekday != null) {
                            switch (weekday) {
                                case "Thứ Hai": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT2() : null;
                                    // A null store or a null list adds nothing, so results stays
                                    // empty for that day.
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Thứ Ba": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT3() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Thứ Tư": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT4() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Thứ Năm": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT5() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Thứ Sáu": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT6() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Thứ Bảy": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListT7() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                case "Chủ Nhật": {
                                    DataLinkNgay data = LinkDataStore.getDataLinkNgay(this);
                                    ArrayList<Tinh> list = data != null ? data.getListCN() : null;
                                    results.addAll(list != null ? list : new ArrayList<>());
                                    break;
                                }
                                // Any other weekday text, like a missing THU extra, leaves results
                                // empty, so the retry panel is shown below.
                                default:
                                    break;
                            }
                        }

                        // Must run after the switch, because the load check reads results. The
                        // retry listener is given the same converted date string.
                        loadResultsByDate(date);

                        ((TextView) binding.included.retryButton).setOnClickListener(new app.coroutines.ClickDispatcher(
                                this, 2, date)
                        );
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {

        // Cancelled before the superclass teardown so the Job stops while the activity is still
        // valid.
        job.cancel(null);
        super.onDestroy();
    }

    /**
     * The date is passed through unchanged to ListDateLoadJob.start, so it has the slash form
     * built in onCreate.
     */
    public final void loadResultsByDate(final String date) {

        // Both conditions are needed to load: for example, an empty results list shows the retry
        // panel even when the network is up.
        if (results.size() > 0 && BaseActivity.isNetworkAvailable(this)) {
            ((RelativeLayout) binding.included.root).setVisibility(View.GONE);
            ((ConstraintLayout) binding.nested.root).setVisibility(View.VISIBLE);

            // Only exceptions thrown by start itself restore the retry panel; anything reported
            // after it returns is not handled here.
            try {
                ListDateLoadJob.start(this, date);
            } catch (Exception e) {
                ((RelativeLayout) binding.included.root).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.nested.root).setVisibility(View.GONE);
            }

        } else {
            ((RelativeLayout) binding.included.root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.nested.root).setVisibility(View.GONE);
        }

    }
}
