/*
 * Builds a list screen for the entry named by the NAME extra and loads its data from the link in
 * the LINK extra. onCreate binds the recycler, toolbar and two included panels from the inflated
 * layout, and throws a NullPointerException naming the first child it cannot find. It then sets
 * the toolbar, picks a numeric lotteryType, attaches a CardAdapter and calls loadResultsByLink.
 * loadResultsByLink switches between the panel holding the retry button and the nested panel. The
 * Job created in onCreate is cancelled in onDestroy.
 */
package com.dravidor.ketquaxoso.activity.galvofen;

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
import app.galvofen.load.ButtonClickListener;
import app.galvofen.load.GalvoFenLoadJob;
import app.ui.adapter.CardAdapter;

import com.dravidor.ketquaxoso.R;

import nested.NestedBinding;

import base.BaseActivity;

import include.IncludedBinding;

import app.ui.decoration.SectionHeaderDecoration;
import androidx.viewbinding.ViewBindings;

public final class XoSoGalvoFenActivity extends BaseActivity {

    public static final int NONE = 0;

    /**
     * Stays NONE (0) unless the NAME extra exactly matches one of three string resources; the
     * value is passed to CardAdapter when it is built.
     */
    public int lotteryType = NONE;
    public CardAdapter adapter;
    /**
     * Created only after every required view is found, so it exists only when onCreate returned
     * normally.
     */
    public Job job;
    public ExtendedRecyclerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent; the lookups below run in a fixed order, and each
        // one sets missingId before searching so the exception text names the first child that was
        // absent.
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // Id reported when a required child view is missing
        int missingId = 2131296724;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296724);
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
                        LinearLayout layout = (LinearLayout) view;
                        binding = new ExtendedRecyclerBinding(layout, recyclerView, toolbarBinding, offlineBinding, loadingBinding, 0);
                        job = JobKt.Job(null);
                        setContentView(binding.rootLayout);

                        Intent intent = this.getIntent();
                        String name = intent.getStringExtra("NAME");

                        // Title, back button, lotteryType and the recycler setup all depend on the
                        // NAME extra; loading and the retry listener below are wired whether or
                        // not it is present.
                        if (name != null) {

                            ((TextView) binding.toolbar.title).setText(getResources().getString(R.string.xo_so, name));
                            ((ImageView) binding.toolbar.backButton).setImageDrawable(getBackIcon());
                            ((ImageView) binding.toolbar.backButton).setOnClickListener(new ButtonClickListener(this, 0));


                            // The comparison is exact and case-sensitive against the current
                            // resource text; for example, a NAME equal to the dien_toan_655 string
                            // sets 2, and any other name leaves 0.
                            if (name.equals(getResources().getString(R.string.dien_toan_123))) {
                                lotteryType = 1;
                            } else if (name.equals(getResources().getString(R.string.dien_toan_655))) {
                                lotteryType = 2;
                            } else if (name.equals(getResources().getString(R.string.max_3d_plus))) {
                                lotteryType = 3;
                            }

                            adapter = new CardAdapter(this, lotteryType);

                            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            RecyclerView recycler = binding.recyclerView;
                            recycler.setLayoutManager(manager);
                            recycler.setHasFixedSize(true);
                            recycler.addItemDecoration(new SectionHeaderDecoration(recycler, adapter));
                            recycler.setAdapter(adapter);
                        }

                        // Runs after the adapter is attached, so the list is in place before any
                        // load starts.
                        loadResultsByLink();

                        ((TextView) binding.included.retryButton).setOnClickListener(new ButtonClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {

        // Cancelled before the superclass teardown so the Job is stopped while the activity is
        // still valid.
        job.cancel(null);
        super.onDestroy();
    }

    public final void loadResultsByLink() {
        String url = getIntent().getStringExtra("LINK");

        // With no LINK extra, neither panel's visibility is changed.
        if (url != null) {
            if (BaseActivity.isNetworkAvailable(this)) {
                ((RelativeLayout) binding.included.root).setVisibility(View.GONE);
                ((ConstraintLayout) binding.nested.root).setVisibility(View.VISIBLE);

                // The nested panel is shown before starting; if start itself throws, the
                // visibility swap is undone and the retry panel returns. Failures reported after
                // start returns are not caught here.
                try {
                    GalvoFenLoadJob.start(this, url);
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
}
