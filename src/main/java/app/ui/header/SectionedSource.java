/*
 * Lets SectionHeaderDecoration find, recognise and fill section headers using only adapter
 * positions and one header layout.
 */
package app.ui.header;

import android.view.View;

/** A list whose rows fall into sections, each starting with a header row that can be pinned. */
public interface SectionedSource {

    // Layout inflated for the pinned header
    int getHeaderLayoutRes();

    // Fills a header view with the header at the position
    void bindHeaderData(View view, int position);

    /**
     * True when the row at this adapter position is a header row. The decoration uses it to find
     * the row that pushes the pinned header up.
     */
    boolean isHeaderAt(int position);

    // The closest header at or before the position
    int findHeaderPosition(int position);
}
