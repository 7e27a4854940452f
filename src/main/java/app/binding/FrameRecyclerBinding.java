package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and one RecyclerView. The caller supplies variant, and getRoot()
 * returns rootLayout for any value of it.
 */
public final class FrameRecyclerBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    public final RecyclerView recyclerView;
    public final FrameLayout rootLayout;

    public FrameRecyclerBinding(FrameLayout rootLayout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
