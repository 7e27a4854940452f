/*
 * Holds the root and twenty text views of one Max 3D draw, stored as passed in with no lookup or
 * null check; getRoot returns the root for the list.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * One Max 3D draw (layout item_max3d_row): twenty cells, 2 special, 4 first, 6 second and 8
 * third prize numbers.
 */
public final class ExpandedRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * By the prize counts, cell1 and cell2 take the special prize, cell3 to cell6 the first, cell7
     * to cell12 the second and cell13 to cell20 the third: 2 + 4 + 6 + 8 = 20.
     */
    public final TextView cell1;
    public final TextView cell2;
    public final TextView cell3;
    public final TextView cell4;
    public final TextView cell5;
    public final TextView cell6;
    public final TextView cell7;
    public final TextView cell8;
    public final TextView cell9;
    public final TextView cell10;
    public final TextView cell11;
    public final TextView cell12;
    public final TextView cell13;
    public final TextView cell14;
    public final TextView cell15;
    public final TextView cell16;
    public final TextView cell17;
    public final TextView cell18;
    public final TextView cell19;
    public final TextView cell20;

    /**
     * The counts match TableRowModel's four lines of 2, 4, 6 and 8 numbers, so one data row fills
     * every cell once.
     */
    public ExpandedRowBinding(LinearLayout rootLayout, TextView cell1, TextView cell2, TextView cell3, TextView cell4, TextView cell5, TextView cell6, TextView cell7, TextView cell8, TextView cell9, TextView cell10, TextView cell11, TextView cell12, TextView cell13, TextView cell14, TextView cell15, TextView cell16, TextView cell17, TextView cell18, TextView cell19, TextView cell20) {
        this.rootLayout = rootLayout;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
        this.cell7 = cell7;
        this.cell8 = cell8;
        this.cell9 = cell9;
        this.cell10 = cell10;
        this.cell11 = cell11;
        this.cell12 = cell12;
        this.cell13 = cell13;
        this.cell14 = cell14;
        this.cell15 = cell15;
        this.cell16 = cell16;
        this.cell17 = cell17;
        this.cell18 = cell18;
        this.cell19 = cell19;
        this.cell20 = cell20;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
