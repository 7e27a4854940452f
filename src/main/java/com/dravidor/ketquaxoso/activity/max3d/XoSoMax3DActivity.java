/*
 * Shows one draw type's results in a list. onCreate binds the layout by hand, sets up a vertical
 * RecyclerView with a TableAdapter and a SectionHeaderDecoration, and fills the toolbar from the
 * NAME extra. It then calls loadResults, which swaps the included and nested views by network
 * state and passes the LINK extra to Max3DLoadJob.start. A Job is created in onCreate and
 * cancelled in onDestroy.
 */
package com.dravidor.ketquaxoso.activity.max3d;

import base.BaseActivity;

import app.binding.ExtendedRecyclerBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import include.IncludedBinding;

import app.max4d.load.ActivityButtonListener;

import app.max3d.load.Max3DLoadJob;

import nested.NestedBinding;

import common.IncludedLayoutBinding;

import app.ui.adapter.TableAdapter;

import app.ui.decoration.SectionHeaderDecoration;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;
import androidx.viewbinding.ViewBindings;

public final class XoSoMax3DActivity extends BaseActivity {
    
    /**
     * One instance is given to both the decoration and the RecyclerView, so both work on the same
     * adapter.
     */
    public TableAdapter adapter;
    /**
     * Assigned only after all four required child views are found; loadResults dereferences it, so
     * loadResults must not run before onCreate finishes.
     */
    public ExtendedRecyclerBinding binding;
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    public Job job;
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views, reporting the first one that is missing
        final View root = getLayoutInflater().inflate(2131492896, null, false);
        final LinearLayout rootLayout = (LinearLayout) root;
        // missingId is updated just before each lookup, so a null result leaves the id of the view
        // that failed. For example, if the RecyclerView is found but the second view is not,
        // missingId still holds the second looked-up id when the throw runs.
        int missingId = 2131296722;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296722);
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
                        // The last argument is 1 here; the other result screens pass 2 and 3 to
                        // the same constructor.
                        binding = new ExtendedRecyclerBinding(rootLayout, recyclerView, state, included, nested, 1);
                        // The content view is set only once the whole binding has succeeded.
                        setContentView(rootLayout);
                        job = JobKt.Job(null);
                        adapter = new TableAdapter(this);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        // This tells the RecyclerView that adapter changes do not resize it, which
                        // lets it skip relayout of the list itself.
                        binding.recyclerView.setHasFixedSize(true);
                        binding.recyclerView.addItemDecoration(new SectionHeaderDecoration(binding.recyclerView, adapter));
                        binding.recyclerView.setAdapter(adapter);
                        // The title, back icon and back handler are set only when the NAME extra
                        // exists; without it the toolbar keeps its layout defaults.
                        final String provinceName = getIntent().getStringExtra("NAME");
                        if (provinceName != null) {
                            binding.toolbar.title.setText(
                                getResources().getString(R.string.app_xoso_max, provinceName)
                            );
                            binding.toolbar.backButton.setImageDrawable(getBackIcon());
                            binding.toolbar.backButton.setOnClickListener(v -> finish());
                        }
                        // The first load runs right after setup; the retry button repeats the same
                        // call with the same intent extras.
                        loadResults();
                        binding.included.retryButton.setOnClickListener(v -> loadResults());
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    
    public final void loadResults() {
        // Offline shows the included view and hides the nested one; online does the reverse before
        // starting the load. If the LINK extra is missing, nothing starts and the nested view
        // stays visible.
        if (isNetworkAvailable(this)) {
            binding.included.getRoot().setVisibility(View.GONE);
            binding.nested.root.setVisibility(View.VISIBLE);
            try {
                final String provinceCode = getIntent().getStringExtra("LINK");
                if (provinceCode != null) {
                    Max3DLoadJob.start(this, provinceCode);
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
        // Cancel is called with no cause; the superclass call comes after it.
        job.cancel(null);
        super.onDestroy();
    }
}
