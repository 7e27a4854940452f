/*
 * Draws a pinned copy of the current section's header over a RecyclerView. On every draw pass it
 * takes the adapter position of the topmost child and asks the SectionedSource for the header at
 * or before it. It then binds and lays out one off-screen header view and draws it onto the
 * canvas. The header moves up when the next header row comes within its height.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.header.SectionedSource;

/**
 * Draws the header of the section at the top of the list over the rows, and pushes it up as the
 * next section's header row reaches it.
 */
public final class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    private final SectionedSource source;
    private final View header;

    public SectionHeaderDecoration(RecyclerView recyclerView, SectionedSource source) {
        this.source = source;
        // Inflated once with no parent, so this view is never attached and is drawn only by hand.
        this.header = LayoutInflater.from(recyclerView.getContext()).inflate(source.getHeaderLayoutRes(), null, false);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        View top = parent.getChildAt(0);
        if (top == null) {
            return;
        }
        // A child with no adapter position, such as one being removed, draws nothing for this
        // pass.
        int position = parent.getChildAdapterPosition(top);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        source.bindHeaderData(header, source.findHeaderPosition(position));
        // Measured on every pass because the list width or the bound text can change between
        // passes.
        layout(parent);
        // The first header row below the pinned one pushes it up
        int offset = 0;
        for (int k = 1; k < parent.getChildCount(); k++) {
            View child = parent.getChildAt(k);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && source.isHeaderAt(childPosition)) {
                // Example: with a header 48 px tall and the next header row's top at 20, the
                // offset is 20 - 48 = -28, so the pinned header's bottom meets that row. A row at
                // top 0 or below 48 leaves the offset at 0.
                if (child.getTop() > 0 && child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first header row below the top matters, so the scan stops there whether
                // or not it moved the header.
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }

    // Full list width, its own height
    private void layout(ViewGroup parent) {
        // The width is exact and the height unspecified, so the header gets its wrap height at
        // full list width.
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
