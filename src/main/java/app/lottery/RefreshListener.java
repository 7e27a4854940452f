/*
 * Forwards a swipe-to-refresh gesture to the fragment's loadResults, so pull and retry run the
 * same load.
 */
package app.lottery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh on a latest-results page: reloads the page's results. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final ResultsFragment fragment;

    public RefreshListener(int kind, ResultsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadResults();
    }
}
