/*
 * Groups a LinearLayout root, a RecyclerView and three nested bindings that the caller has already
 * built, and does no lookup or checking of its own. variant is stored as given and does not change
 * what getRoot() returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.IncludedLayoutBinding;
import nested.NestedBinding;
import include.IncludedBinding;
import androidx.viewbinding.ViewBinding;

public final class ExtendedRecyclerBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    /**
     * The nested bindings are held as given, and nothing here compares their roots with the
     * children of rootLayout.
     */
    public final IncludedLayoutBinding toolbar;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final IncludedBinding included;
    public final NestedBinding nested;

    /**
     * Stores every argument unchecked, including nulls and any int for variant. The parameter
     * order differs from the field order, so match arguments by name.
     */
    public ExtendedRecyclerBinding(LinearLayout rootLayout, RecyclerView recyclerView, IncludedLayoutBinding toolbar, IncludedBinding included, NestedBinding nested, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.included = included;
        this.nested = nested;
    }

    @Override
    public final View getRoot() {
        // Every case returns rootLayout, and so does any variant outside 0 to 4, so getRoot() never
        // depends on variant.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 3:
                return this.rootLayout;
            case 4:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
