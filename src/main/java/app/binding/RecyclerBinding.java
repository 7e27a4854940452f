package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.IncludedLayoutBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, one RecyclerView and an included toolbar layout. The caller
 * supplies every view and the variant, and the constructor checks none of them.
 */
public final class RecyclerBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    public final IncludedLayoutBinding toolbar;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    public RecyclerBinding(LinearLayout rootLayout, RecyclerView recyclerView, IncludedLayoutBinding toolbar, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // getRoot() returns rootLayout for whatever value variant holds, including values other than 0.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
