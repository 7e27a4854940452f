/*
 * Dispatches a click on the home screen by a fixed action code. Code 0 opens the navigation
 * drawer, code 1 starts DoVeActivity, and any other code asks the Play Core AppUpdateManager to
 * complete an update. Each branch reads its state from the HomeActivity the listener was built
 * with.
 */
package app.coroutines;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import layout.HomeBinding;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallException;
import com.dravidor.ketquaxoso.activity.DoVeActivity;
import com.dravidor.ketquaxoso.activity.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener
        implements View.OnClickListener {

    public final HomeActivity activity;

    /**
     * Codes other than 0 and 1 all take the update branch.
     */
    public final int action;

    public HomeClickListener(HomeActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0:
                HomeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                HomeBinding binding = activity.binding;

                if (binding != null) {

                    DrawerLayout drawerLayout = (DrawerLayout) binding.drawer;
                    // Gravity value passed to openDrawer to choose which drawer edge opens.
                    int gravity = 8388611;

                    drawerLayout.openDrawer(gravity);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            case 1:
                HomeActivity homeActivity = this.activity;

                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                // Opens DoVeActivity on top of the home screen; the home activity is not finished
                // here.
                Intent intent = new Intent(homeActivity, DoVeActivity.class);
                homeActivity.startActivity(intent);
                return;

            default:

                HomeActivity host = this.activity;

                Intrinsics.checkNotNullParameter(host, "this$0");

                // Property name used only in the exception message when the manager is unset.
                String appUpdateManager = "appUpdateManager";

                AppUpdateManager updateManager = host.appUpdateManager;

                if (updateManager != null) {

                    // completeUpdate asks Play Core to install an update that has already been
                    // downloaded.
                    updateManager.completeUpdate();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(appUpdateManager);
                    throw null;
                }
                return;
        }

    }
}
