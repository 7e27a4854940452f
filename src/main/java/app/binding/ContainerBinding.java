package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root, a container ViewGroup and one extra view, all supplied by the caller.
 * getRoot() returns rootLayout for any variant.
 */
public final class ContainerBinding implements ViewBinding {
    // Selects the layout variant; every variant uses the same root.
    public final int variant;
    public final ViewGroup container;
    public final LinearLayout rootLayout;
    public final View extraView;

    public ContainerBinding(LinearLayout rootLayout, ViewGroup container, View extraView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.container = container;
        this.extraView = extraView;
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
