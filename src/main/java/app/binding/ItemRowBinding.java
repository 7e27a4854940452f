/*
 * Holds the root and eight text views of one Max 4D draw, stored as passed in with no lookup or
 * null check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * One Max 4D draw (layout item_max4d_row): first prize, two second, three third and the two
 * consolation prizes.
 */
public final class ItemRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * group1 is the first prize, group2First and group2Second the two second prizes, group3First
     * to group3Third the three third prizes, and kicker1 and kicker2 the consolation prizes: 1 + 2
     * + 3 + 2 = 8 views.
     */
    public final TextView group1;
    public final TextView group2First;
    public final TextView group2Second;
    public final TextView group3First;
    public final TextView group3Second;
    public final TextView group3Third;
    public final TextView kicker1;
    public final TextView kicker2;

    public ItemRowBinding(LinearLayout rootLayout, TextView group1, TextView group2First, TextView group2Second, TextView group3First, TextView group3Second, TextView group3Third, TextView kicker1, TextView kicker2) {
        this.rootLayout = rootLayout;
        this.group1 = group1;
        this.group2First = group2First;
        this.group2Second = group2Second;
        this.group3First = group3First;
        this.group3Second = group3Second;
        this.group3Third = group3Third;
        this.kicker1 = kicker1;
        this.kicker2 = kicker2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
