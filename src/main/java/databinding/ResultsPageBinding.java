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
    public final RecyclerView firstChild;
    public final SwipeRefreshLayout secondChild;
    public final IncludedBinding thirdChild;
    public final NestedBinding fourthChild;
    public final int variant;

    public ResultsPageBinding(RelativeLayout rootLayout, RecyclerView firstChild, SwipeRefreshLayout secondChild, IncludedBinding thirdChild, NestedBinding fourthChild, int variant) {
        this.rootLayout = rootLayout;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
