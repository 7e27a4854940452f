/*
 * Tells the grid how many columns each position takes by asking the fragment's adapter whether
 * that position is a header.
 */
package app.lottery;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravidor.ketquaxoso.fragment.TruyenThongFragment;

/** Span sizes of the province grid (2 columns): a region header row spans the full width. */
public final class TruyenThongViewTypeProvider extends GridLayoutManager.SpanSizeLookup {
    public final TruyenThongFragment fragment;

    public TruyenThongViewTypeProvider(TruyenThongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: a header at 0 takes both columns, so positions 1 and 2 share the next line.
        return fragment.truyenThongAdapter.isHeaderAt(position) ? 2 : 1;
    }
}
