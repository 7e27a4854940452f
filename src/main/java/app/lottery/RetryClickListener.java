/*
 * Forwards a click on the retry control to the fragment's loadResults, the same load that pull to
 * refresh starts.
 */
package app.lottery;

import android.view.View;

/** The error panel's retry action on a latest-results page: reloads the page's results. */
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultsFragment fragment;

    public RetryClickListener(int kind, ResultsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadResults();
    }
}
