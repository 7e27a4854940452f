/*
 * Keeps the home toolbar title in step with navigation: each time the NavController reaches a
 * destination, that destination's label is written into the title TextView of the included toolbar
 * binding.
 */
package app.coroutines;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import layout.HomeBinding;
import common.IncludedLayoutBinding;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavListener
        implements NavController.OnDestinationChangedListener {

    public final HomeActivity activity;

    public HomeNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {

        HomeActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        // The controller argument is only null-checked. The destination must be non-null, and a
        // destination without a label clears the title.
        Intrinsics.checkNotNullParameter(destination, "destination");

        HomeBinding binding = activity.binding;
        if (binding != null) {
            ((TextView) ((IncludedLayoutBinding) binding.toolbar).title).setText(destination.getLabel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
