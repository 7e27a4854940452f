/*
 * Shows results for the Mega draws, with a layout that depends on which game the NAME extra names.
 * onCreate binds the views, then, only when NAME is present, sets up the toolbar and builds a
 * SectionAdapter whose flag is true when NAME equals the mega-power string resource. LINK is read
 * once in onCreate and passed to loadResults, which treats an empty code like being offline. The
 * retry handler is given that same code, and onDestroy cancels the Job created in onCreate.
 */
package com.dravidor.ketquaxoso.activity.mega;

import base.BaseActivity;

import app.binding.ExtendedRecyclerBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import include.IncludedBinding;

import app.lottery.ClickDispatcher;

import app.mega.load.MegaLoadJob;

import nested.NestedBinding;

import common.IncludedLayoutBinding;

import app.ui.adapter.SectionAdapter;

import app.ui.decoration.SectionHeaderDecoration;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBindings;

public final class XoSoMegaActivity extends BaseActivity {
    
    /**
     * Assigned only inside the NAME branch of onCreate, so it stays null when that extra is
     * absent.
     */
    public SectionAdapter adapter;
    public ExtendedRecyclerBinding binding;
    public Job job;
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views, reporting the first one that is missing
        final View root = getLayoutInflater().inflate(2131492898, null, false);
        final LinearLayout rootLayout = (LinearLayout) root;
        // missingId tracks the lookup in progress, so the thrown message names the first view that
        // was not found. For example, with three views present and the fourth absent, it holds the
        // fourth looked-up id.
        int missingId = 2131296725;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296725);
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
                        // The trailing 3 is this screen's value for the shared binding
                        // constructor; the other two screens pass 1 and 2.
                        binding = new ExtendedRecyclerBinding(rootLayout, recyclerView, state, included, nested, 3);
                        setContentView(rootLayout);
                        job = JobKt.Job(null);
                        final String provinceName = getIntent().getStringExtra("NAME");
                        if (provinceName != null) {
                            binding.toolbar.title.setText(
                                getResources().getString(R.string.app_xoso_max, provinceName)
                            );
                            binding.toolbar.backButton.setImageDrawable(getBackIcon());
                            binding.toolbar.backButton.setOnClickListener(
                                new ClickDispatcher(9, this)
                            );
                            // This is an exact, case-sensitive match against the resource string;
                            // any other name, including other Mega variants, gives false.
                            final boolean megaPower = provinceName.equals(getResources().getString(R.string.app_xoso_mega_power));
                            // Here the adapter, layout manager, adapter binding and decoration are
                            // all created inside the NAME check, and the decoration is added after
                            // setAdapter.
                            adapter = new SectionAdapter(0, this, megaPower);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            binding.recyclerView.setHasFixedSize(true);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.addItemDecoration(
                                new SectionHeaderDecoration(binding.recyclerView, adapter)
                            );
                        }
                        // LINK is read here rather than inside loadResults, so the first load and
                        // every retry use the same value.
                        final String provinceCode = getIntent().getStringExtra("LINK");
                        if (provinceCode != null) {
                            // With no LINK, neither the first load nor the retry handler is set
                            // up.
                            loadResults(provinceCode);
                            binding.included.retryButton.setOnClickListener(
                                new app.coroutines.ClickDispatcher(this, 3, provinceCode)
                            );
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    
    /**
     * code must be non-null, because length() is called on it directly.
     */
    public final void loadResults(final String code) {
        // Both network access and a non-empty code are needed to load. An empty string fails the
        // length check and gets the same view state as offline, so start is never called with "".
        if (isNetworkAvailable(this) && code.length() > 0) {
            binding.included.getRoot().setVisibility(View.GONE);
            binding.nested.root.setVisibility(View.VISIBLE);
            try {
                MegaLoadJob.start(this, code);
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
        // Cancelled before super.onDestroy.
        job.cancel(null);
        super.onDestroy();
    }
}
