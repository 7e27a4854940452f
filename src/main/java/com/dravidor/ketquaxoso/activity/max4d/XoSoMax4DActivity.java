/*
 * Follows the same flow as the Max3D screen but uses a SectionAdapter2 and Max4DLoadJob. onCreate
 * resolves the required views in a fixed order and throws naming the first one missing. It
 * configures the list, reads NAME for the toolbar and LINK for loading, and wires click handlers
 * through ActivityButtonListener with codes 0 and 1. loadResults is called once from onCreate and
 * again from the retry button.
 */
package com.dravidor.ketquaxoso.activity.max4d;

import base.BaseActivity;

import app.binding.ExtendedRecyclerBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import include.IncludedBinding;

import app.max4d.load.ActivityButtonListener;

import app.max4d.load.Max4DLoadJob;

import nested.NestedBinding;

import common.IncludedLayoutBinding;

import app.ui.adapter.SectionAdapter2;

import app.ui.decoration.SectionHeaderDecoration;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBindings;

/**
 * Result screen backed by a SectionAdapter2. It binds its layout by hand, loads from a coroutine tied
 * to job, and cancels that job on destroy.
 */
public final class XoSoMax4DActivity extends BaseActivity {
    
    /**
     * Built with a second argument of 0, then passed to both the decoration and the RecyclerView
     * so they share one instance.
     */
    public SectionAdapter2 adapter;
    /**
     * Non-null only after onCreate reaches the constructor call; loadResults relies on it.
     */
    public ExtendedRecyclerBinding binding;
    public Job job;
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views, reporting the first one that is missing
        final View root = getLayoutInflater().inflate(2131492897, null, false);
        final LinearLayout rootLayout = (LinearLayout) root;
        // Each lookup first records its id here, so the final exception reports exactly the lookup
        // that returned null. If all four succeed the method returns before the throw.
        int missingId = 2131296723;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296723);
        if (recyclerView != null) {
            missingId = 2131296848;
            final View stateView = ViewBindings.findChildViewById(root, 2131296848);
            if (stateView != null) {
                final IncludedLayoutBinding state = IncludedLayoutBinding.bind(stateView);
                missingId = 2131296973;
                final View includedView = ViewBindings.findChildViewById(root, 2131296973);
                if (includedView != null) {
                    final IncludedBinding included = IncludedBinding.bind(includedView);
                    missingId = 2131296974;
                    final View nestedView = ViewBindings.findChildViewById(root, 2131296974);
                    if (nestedView != null) {
                        final NestedBinding nested = NestedBinding.bind(nestedView);
                        // The trailing 2 sets this screen apart from the Max3D (1) and Mega (3)
                        // uses of the same binding class.
                        binding = new ExtendedRecyclerBinding(rootLayout, recyclerView, state, included, nested, 2);
                        setContentView(rootLayout);
                        // Must exist before onDestroy, which cancels it without a null check.
                        job = JobKt.Job(null);
                        adapter = new SectionAdapter2(this, 0);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        // Fixed size lets the RecyclerView skip measuring itself again when items
                        // change.
                        binding.recyclerView.setHasFixedSize(true);
                        binding.recyclerView.addItemDecoration(new SectionHeaderDecoration(binding.recyclerView, adapter));
                        binding.recyclerView.setAdapter(adapter);
                        // The toolbar is filled only when NAME is present; the back button's
                        // behaviour comes from ActivityButtonListener with code 0.
                        final String provinceName = getIntent().getStringExtra("NAME");
                        if (provinceName != null) {
                            binding.toolbar.title.setText(
                                getResources().getString(R.string.app_xoso_max, provinceName)
                            );
                            binding.toolbar.backButton.setImageDrawable(getBackIcon());
                            binding.toolbar.backButton.setOnClickListener(new ActivityButtonListener(this, 0));
                        }
                        // The initial load happens synchronously in onCreate; the retry button is
                        // wired afterwards with code 1.
                        loadResults();
                        binding.included.retryButton.setOnClickListener(new ActivityButtonListener(this, 1));
                        return;
                    }
                }
            }
        }
        // The exception text is built from the resource name of missingId, not the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    
    public final void loadResults() {
        // With no network the included view is shown and the nested view hidden; otherwise the
        // reverse, then LINK is read. A null LINK starts nothing and leaves the nested view
        // visible.
        if (isNetworkAvailable(this)) {
            binding.included.getRoot().setVisibility(View.GONE);
            binding.nested.root.setVisibility(View.VISIBLE);
            try {
                final String provinceCode = getIntent().getStringExtra("LINK");
                if (provinceCode != null) {
                    Max4DLoadJob.start(this, provinceCode);
                }
            } catch (final Exception exception) {
                binding.included.getRoot().setVisibility(View.VISIBLE);
                binding.nested.root.setVisibility(View.GONE);
            }
        } else {
            binding.included.getRoot().setVisibility(View.VISIBLE);
            binding.nested.root.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, so the job is cancelled while the activity is still in its
        // destroy callback.
        job.cancel(null);
        super.onDestroy();
    }
}
