/*
 * Shows lottery results in a sectioned, swipe-refreshable list with separate loading and error
 * panels. onAttach keeps the context, onCreateView builds the page binding, and onViewCreated
 * reads the mode from the fragment arguments, starts the first load and wires the list, refresh
 * and retry controls. loadResults checks the network and launches a coroutine task picked by mode
 * under the fragment's job. updateList then either fills the shared adapter or shows the error
 * panel. onDestroyView cancels that job when the view goes away.
 */
package app.lottery;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravidor.ketquaxoso.R;
import com.dravidor.ketquaxoso.activity.HomeActivity;

import databinding.ResultsPageBinding;

import app.ui.decoration.SectionHeaderDecoration;

import app.ui.adapter.SectionAdapter;

import nested.NestedBinding;

import base.BaseActivity;

import include.IncludedBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ResultsFragment extends Fragment {
    /**
     * Created in onViewCreated; updateList clears and refills its item list in place, so the same
     * adapter instance stays on the list across reloads.
     */
    public SectionAdapter adapter;
    /**
     * Set in onCreateView and read by every method that touches the panels; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    public ResultsPageBinding binding;
    /**
     * Stored in onAttach, which the fragment lifecycle runs before onViewCreated, so loadResults
     * and the adapter constructor can read it.
     */
    public Context context;
    /**
     * Parent job for the load coroutines, created anew in onViewCreated and cancelled in
     * onDestroyView.
     */
    public Job job;
    /**
     * Read from the arguments: 0 or 1 picks the regular load task, 2 picks the special one and
     * sets the adapter's flag; it stays 0 when there are no arguments.
     */
    public int mode;
    public final String fragmentIdKey = "ID_FRAGMENT";

    /**
     * Null or empty results show the error view and hide the loading view. Otherwise both are
     * hidden and the adapter's rows are replaced.
     */
    public static final void updateList(ResultsFragment resultsFragment, ArrayList results) {
        // Null and empty both count as no data, so a fetch that returned nothing shows the error
        // panel with its retry button rather than an empty list.
        if (results == null || results.size() == 0) {
            ResultsPageBinding errorBinding = resultsFragment.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((IncludedBinding) errorBinding.errorPanel).root).setVisibility(View.VISIBLE);
            ResultsPageBinding loadingBinding = resultsFragment.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) ((NestedBinding) loadingBinding.loadingPanel).root).setVisibility(View.GONE);
            return;
        }
        ResultsPageBinding errorBinding = resultsFragment.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) ((IncludedBinding) errorBinding.errorPanel).root).setVisibility(View.GONE);
        ResultsPageBinding loadingBinding = resultsFragment.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) ((NestedBinding) loadingBinding.loadingPanel).root).setVisibility(View.GONE);
        SectionAdapter listAdapter = resultsFragment.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListToday");
            throw null;
        }
        // Refilling the adapter's own list keeps the reference it holds; notifyDataSetChanged then
        // redraws every row, since no finer change events are sent.
        ArrayList adapterItems = listAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(results);
        listAdapter.notifyDataSetChanged();
        ResultsPageBinding refreshBinding = resultsFragment.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ends a pull-to-refresh spinner once data arrives, so a refresh started by the swipe
        // gesture finishes here.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshBinding.swipeRefresh;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Without arguments no load starts and no listeners are attached, but the adapter and list are
     * still set up. loadResults is called before the adapter below is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each new view gets its own parent job, which onDestroyView later cancels.
        this.job = JobKt.Job(null);
        BaseBundle bundle = getArguments();
        boolean modeTwo = false;
        if (bundle != null) {
            // A missing key falls back to mode 0, the regular results.
            this.mode = bundle.getInt(this.fragmentIdKey, 0);
            loadResults();
            ResultsPageBinding refreshBinding = this.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) refreshBinding.swipeRefresh).setOnRefreshListener(new RefreshListener(0, this));
            ResultsPageBinding errorBinding = this.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) ((IncludedBinding) errorBinding.errorPanel).retryButton).setOnClickListener(new RetryClickListener(0, this));
        }
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        if (this.mode == 2) {
            modeTwo = true;
        }
        // Only mode 2 passes true as the adapter's third argument; modes 0 and 1 pass false.
        this.adapter = new SectionAdapter(1, context, modeTwo);
        ResultsPageBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvXoSoMoiNhat");
        SectionAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListToday");
            throw null;
        }
        // The decoration receives both the list and the same adapter instance that is set on the
        // list below.
        recyclerView.addItemDecoration(new SectionHeaderDecoration(recyclerView, listAdapter));
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Fixed size tells RecyclerView that item changes do not resize the list view itself, so
        // it can skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        SectionAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListToday");
            throw null;
        }
    }

    /**
     * Offline, it shows the error panel and hides loading without launching anything. Online, it
     * hides the error panel, shows loading and stops any refresh spinner, since the loading panel
     * now shows progress, then launches the task for the current mode.
     */
    public final void loadResults() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        if (BaseActivity.isNetworkAvailable(context)) {
            ResultsPageBinding errorBinding = this.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((IncludedBinding) errorBinding.errorPanel).root).setVisibility(View.GONE);
            ResultsPageBinding loadingBinding = this.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) ((NestedBinding) loadingBinding.loadingPanel).root).setVisibility(View.VISIBLE);
            ResultsPageBinding refreshBinding = this.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshBinding.swipeRefresh;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            try {
                int currentMode = this.mode;
                // Modes 0 and 1 share one task; a mode outside 0 to 2 launches nothing and leaves
                // the loading panel showing.
                if (currentMode == 0 || currentMode == 1) {
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    Job coroutineJob = this.job;
                    if (coroutineJob == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("job");
                        throw null;
                    }
                    mainDispatcher.getClass();
                    // Combining the main dispatcher with the fragment's job means cancelling that
                    // job in onDestroyView also cancels this coroutine.
                    new LoadResultsTask(this).launch(mainDispatcher.plus(coroutineJob));
                }
                if (this.mode == 2) {
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    Job coroutineJob = this.job;
                    if (coroutineJob == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("job");
                        throw null;
                    }
                    mainDispatcher.getClass();
                    new LoadSpecialResultsTask(this).launch(mainDispatcher.plus(coroutineJob));
                    return;
                }
                return;
            } catch (Exception e) {
                ResultsPageBinding failedErrorBinding = this.binding;
                if (failedErrorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) ((IncludedBinding) failedErrorBinding.errorPanel).root).setVisibility(View.VISIBLE);
                ResultsPageBinding failedLoadingBinding = this.binding;
                if (failedLoadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) ((NestedBinding) failedLoadingBinding.loadingPanel).root).setVisibility(View.GONE);
                return;
            }
        }
        // Reached only when the network check fails.
        ResultsPageBinding errorBinding = this.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) ((IncludedBinding) errorBinding.errorPanel).root).setVisibility(View.VISIBLE);
        ResultsPageBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) ((NestedBinding) loadingBinding.loadingPanel).root).setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Inflates the layout and checks the four required children in turn. missingId always holds
     * the id being looked up, so the exception names the first one absent. The error and loading
     * panels are wrapped in their own bindings before everything goes into one page binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; the fragment's own inflater builds the view,
        // unattached, since the framework adds the returned root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_results, (ViewGroup) null, false);
        int missingId = R.id.rvXoSoMoiNhat;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvXoSoMoiNhat);
        if (recyclerView != null) {
            missingId = 2131296781;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131296781);
            if (swipeRefreshLayout != null) {
                missingId = R.id.shimmerExceptionContainerArticle;
                View errorView = ViewBindings.findChildViewById(view, R.id.shimmerExceptionContainerArticle);
                if (errorView != null) {
                    IncludedBinding errorBinding = IncludedBinding.bind(errorView);
                    missingId = R.id.shimmerListContainer;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.shimmerListContainer);
                    if (loadingView != null) {
                        NestedBinding loadingBinding = NestedBinding.bind(loadingView);
                        this.binding = new ResultsPageBinding((RelativeLayout) view, recyclerView, swipeRefreshLayout, errorBinding, loadingBinding, 7);
                        // The root was already cast to RelativeLayout for the binding, and that
                        // same view is returned.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                        return relativeLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancelling the job stops coroutines started with it in loadResults before the views are torn
     * down; onViewCreated must have run first, or the unset job throws.
     */
    @Override
    public final void onDestroyView() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        // marks the lifecycle callback as handled
        super.onDestroyView();
    }
}
