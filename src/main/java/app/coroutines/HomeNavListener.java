package app.coroutines;

import android.widget.TextView;

import layout.HomeBinding;
import navigation.Destination;
import navigation.DestinationListener;
import navigation.NavigationController;
import util.Preconditions;
import widgets.IncludedLayoutBinding;

import com.dravidor.ketquaxoso.activity.HomeActivity;

/**
 * Keeps the toolbar title in step with navigation: each destination change shows that
 * destination's label.
 */
public final class HomeNavListener
        implements DestinationListener {

    public final HomeActivity activity;

    public HomeNavListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavigationController parent, Destination destination) {

        HomeActivity activity = this.activity;
        int defaultIndex = HomeActivity.UNSET;

        Preconditions.checkNotNullParameter("this$0", activity);
        Preconditions.checkNotNullParameter("<anonymous parameter 0>", parent);
        Preconditions.checkNotNullParameter("destination", destination);

        // The binding must be set before the first navigation event, otherwise an
        // uninitialized-property exception is thrown.
        HomeBinding mHomeBinding2 = activity.binding;
        if (mHomeBinding2 != null) {
            ((TextView) ((IncludedLayoutBinding) mHomeBinding2.toolbar).title).setText(destination.label);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
