package com.dravidor.ketquaxoso.activity.max4d;

import app.base.BaseActivity;

import app.binding.ExtendedRecyclerBinding;

import app.context.ContextCombiner;

import app.coroutines.AppDispatchers;

import app.coroutines.CoroutineHelper;

import app.coroutines.CoroutineJob;

import app.dispatch.MainDispatcher;

import app.included.IncludedBinding;

import app.mainloader.MainDispatcherHolder;

import app.max4d.load.ActivityButtonListener;

import app.max4d.load.Max4DLoadJob;

import app.nested.NestedBinding;

import app.scheduler.BackgroundScheduler;

import app.state.StateBinding;

import app.ui.adapter.Max4DAdapter;

import app.ui.decoration.SectionHeaderDecoration;

import app.views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.R;

/**
 * Result screen backed by a Max4DAdapter. It binds its layout by hand, loads from a coroutine tied
 * to job, and cancels that job on destroy.
 */
public final class XoSoMax4DActivity extends BaseActivity {
    
    public Max4DAdapter adapter;
    public ExtendedRecyclerBinding binding;
    public CoroutineJob job;
    public static final int DEFAULT_VALUE = 0;
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout's views, reporting the first one that is missing
        final View root = getLayoutInflater().inflate(2131492897, null, false);
        final LinearLayout rootLayout = (LinearLayout) root;
        // Holds the ID currently being looked up, so the exception at the end reports the first
        // view the layout lacks.
        int missingId = 2131296723;
        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131296723);
        if (recyclerView != null) {
            missingId = 2131296848;
            final View stateView = ViewFinder.findChildViewById(root, 2131296848);
            if (stateView != null) {
                final StateBinding state = StateBinding.bind(stateView);
                missingId = 2131296973;
                final View includedView = ViewFinder.findChildViewById(root, 2131296973);
                if (includedView != null) {
                    final IncludedBinding included = IncludedBinding.bind(includedView);
                    missingId = 2131296974;
                    final View nestedView = ViewFinder.findChildViewById(root, 2131296974);
                    if (nestedView != null) {
                        final NestedBinding nested = NestedBinding.bind(nestedView);
                        binding = new ExtendedRecyclerBinding(rootLayout, recyclerView, state, included, nested, 2);
                        setContentView(rootLayout);
                        // Created before loadResults, which launches under it. onDestroy cancels
                        // it.
                        job = CoroutineHelper.create();
                        adapter = new Max4DAdapter(this, 0);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        binding.recyclerView.setHasFixedSize(true);
                        // The decoration reads from the same adapter as the list, which is why the
                        // adapter is created above.
                        binding.recyclerView.addItemDecoration(new SectionHeaderDecoration(binding.recyclerView, adapter));
                        binding.recyclerView.setAdapter(adapter);
                        final String provinceName = getIntent().getStringExtra("NAME");
                        // When NAME is absent, the title and icon stay as inflated and the icon
                        // has no listener.
                        if (provinceName != null) {
                            binding.state.title.setText(
                                getResources().getString(R.string.app_xoso_max, provinceName)
                            );
                            binding.state.icon.setImageDrawable(getDefaultIcon());
                            binding.state.icon.setOnClickListener(new ActivityButtonListener(this, 0));
                        }
                        // Called whether or not NAME was present. LINK is checked inside
                        // loadResults.
                        loadResults();
                        binding.included.actionButton.setOnClickListener(new ActivityButtonListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null. The message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    
    /**
     * Switches to the list before launching. With no network, or if launching throws, the included
     * view is shown and the list hidden. If LINK is null, nothing is launched and the list stays
     * visible.
     */
    public final void loadResults() {
        if (isNetworkAvailable(this)) {
            binding.included.getRoot().setVisibility(View.GONE);
            binding.nested.contentLayout.setVisibility(View.VISIBLE);
            try {
                final String provinceCode = getIntent().getStringExtra("LINK");
                if (provinceCode != null) {
                    // Reading this field initialises the dispatcher holder class
                    final BackgroundScheduler defaultScheduler = AppDispatchers.defaultScheduler;
                    final MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                    // Combining the main dispatcher with job ties this load to the activity's
                    // lifetime.
                    CoroutineHelper.launch(CoroutineHelper.scope(ContextCombiner.plus(mainDispatcher, job)), new Max4DLoadJob(this, provinceCode, null));
                }
            } catch (final Exception exception) {
                binding.included.getRoot().setVisibility(View.VISIBLE);
                binding.nested.contentLayout.setVisibility(View.GONE);
            }
        } else {
            binding.included.getRoot().setVisibility(View.VISIBLE);
            binding.nested.contentLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy stops loads launched under job along with the screen.
        CoroutineHelper.cancel(job);
        super.onDestroy();
    }
}
