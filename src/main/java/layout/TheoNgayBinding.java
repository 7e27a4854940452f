/*
 * Holds a LinearLayout root and its list, plus a variant and a flag that are only stored. getRoot
 * returns the root.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the by-date tab (layout fragment_theo_ngay): a LinearLayout root holding one
 * RecyclerView. The caller supplies the views, the variant and a flag; neither is read here.
 */
public final class TheoNgayBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    public final boolean flag;
    public final LinearLayout rootLayout;
    /**
     * The only child view this binding holds. The caller supplies it, so no id lookup or null
     * check happens here.
     */
    public final RecyclerView recyclerView;

    public TheoNgayBinding(LinearLayout rootLayout, RecyclerView recyclerView, int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
