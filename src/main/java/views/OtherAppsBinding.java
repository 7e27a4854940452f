/*
 * Holds the views of a list screen: a LinearLayout root, an error LinearLayout, a
 * CirclesLoadingView, the list, a nested toolbar binding and an int variant. All are passed
 * through the public constructor, and getRoot returns the root.
 */
package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidor.ketquaxoso.view.CirclesLoadingView;

import common.IncludedLayoutBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the other-apps screen (layout activity_dravidor_other): error panel, loading view,
 * the app list and the toolbar include.
 */
public final class OtherAppsBinding implements ViewBinding {
    // 6 for the other-apps layout; the root is the same for every variant.
    public final int variant;
    public final LinearLayout rootLayout;
    public final LinearLayout err;
    /**
     * Hidden and shown only by visibility changes; the view itself never starts or stops anything.
     */
    public final CirclesLoadingView loadingView;
    public final RecyclerView recyclerView;
    public final IncludedLayoutBinding toolbar;

    public OtherAppsBinding(LinearLayout rootLayout, LinearLayout err, CirclesLoadingView loadingView, RecyclerView recyclerView,
                       IncludedLayoutBinding toolbar, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.err = err;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
