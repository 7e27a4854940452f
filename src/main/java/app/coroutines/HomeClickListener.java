package app.coroutines;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import layout.HomeBinding;
import logging.PlayLogger;
import service.BoundService;
import tasks.PendingTask;
import tasks.TaskSource;
import update.InstallService;
import update.UpdateManager;
import update.UpdateTask;
import util.Preconditions;

import com.google.android.play.core.install.InstallException;
import com.dravidor.ketquaxoso.activity.DoVeActivity;
import com.dravidor.ketquaxoso.activity.HomeActivity;

/**
 * action picks the behavior: 0 opens the drawer, 1 starts DoVeActivity, and any other value asks
 * appUpdateManager to complete an update.
 */
public final class HomeClickListener
        implements View.OnClickListener {

    public final HomeActivity activity;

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
                int size = HomeActivity.UNSET;
                Preconditions.checkNotNullParameter("this$0", activity);

                HomeBinding mHomeBinding1 = activity.binding;

                if (mHomeBinding1 != null) {

                    DrawerLayout drawerLayout = (DrawerLayout) mHomeBinding1.drawer;
                    // 8388611 is Gravity.START, so the drawer on the layout's start edge opens,
                    // following layout direction.
                    int gravity = 8388611;

                    View drawer = drawerLayout.e(gravity);

                    if (drawer != null) {
                        drawerLayout.p(drawer);

                    } else {
                        // A layout without a drawer at that gravity fails loudly with
                        // IllegalArgumentException.
                        throw new IllegalArgumentException("No drawer view found with gravity " +
                                DrawerLayout.j(gravity));
                    }

                } else {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            case 1:
                HomeActivity activity01 = this.activity;
                int defaultIndex = HomeActivity.UNSET;

                Preconditions.checkNotNullParameter("this$0", activity01);

                Intent intent = new Intent(activity01, DoVeActivity.class);
                activity01.startActivity(intent);
                return;

            default:

                HomeActivity activity02 = this.activity;
                int default02Index = HomeActivity.UNSET;

                Preconditions.checkNotNullParameter("this$0", activity02);

                String appUpdateManager = "appUpdateManager";

                UpdateManager appUpdateManager2 = activity02.appUpdateManager;

                if (appUpdateManager2 != null) {

                    String packageName = appUpdateManager2.context.getPackageName();

                    InstallService installService = appUpdateManager2.service;
                    BoundService connection = installService.connection;

                    // Without a bound service connection, the request fails with code -9 and no
                    // update starts.
                    if (connection == null) {

                        Object[] errorArgs = {-9};
                        InstallException installException = new InstallException(-9);

                        PlayLogger logger = InstallService.logger;

                        logger.getClass();

                        // Level 6 is Log.ERROR, so the failure is logged only when PlayCore error
                        // logging is enabled.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", errorArgs));
                        }

                        PendingTask failedTask = new PendingTask();

                        failedTask.setException(installException);

                        return;
                    }

                    Object[] packageArgs = {packageName};

                    InstallService.logger.info("completeUpdate(%s)", packageArgs);

                    TaskSource taskSource = new TaskSource();

                    // Task type 1 carries the package name and type 2 wraps it, so completeTask
                    // must exist before postTask.
                    UpdateTask completeTask = new UpdateTask(installService, taskSource, taskSource, packageName, 1);
                    UpdateTask postTask = new UpdateTask(connection, taskSource, taskSource, completeTask, 2);

                    Handler handler = connection.handler();
                    // Runs on the connection's handler rather than on the click thread.
                    handler.post(postTask);

                } else {
                    Preconditions.throwUninitializedPropertyAccessException(appUpdateManager);
                    throw null;
                }
                return;
        }

    }
}
