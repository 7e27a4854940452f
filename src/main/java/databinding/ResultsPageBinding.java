/*
 * Holds a results page's views: a RelativeLayout root, the list, its pull-to-refresh wrapper, and
 * the nested error and loading bindings, plus an int variant. There is no bind() here. The public
 * constructor takes every view from the caller, and getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import include.IncludedBinding;
import nested.NestedBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a latest-results page (layout fragment_results): the list, its pull-to-refresh
 * layout, the error panel and the loading panel. ResultsFragment looks the views up itself.
 */
public final class ResultsPageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The tests use errorPanel.root to check visibility and errorPanel.retryButton to start a
     * retry.
     */
    public final IncludedBinding errorPanel;
    public final NestedBinding loadingPanel;
    public final int variant;

    public ResultsPageBinding(RelativeLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, IncludedBinding errorPanel, NestedBinding loadingPanel, int variant) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.errorPanel = errorPanel;
        this.loadingPanel = loadingPanel;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
