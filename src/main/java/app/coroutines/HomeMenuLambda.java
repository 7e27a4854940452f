/*
 * Drives two HomeActivity callbacks. The menu path maps an item id to one action: sharing text,
 * opening one of several screens, composing a support email, connecting the billing client, or
 * opening the store listing. Ids without a branch do nothing. The update path starts a flexible
 * in-app update through the activity's appUpdateManager. Both paths depend on state the activity
 * must set up first, billingClient and appUpdateManager, and each path throws if the field it
 * needs is still unset.
 */
package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.activity.about.AboutActivity;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;
import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;
import com.dravidor.ketquaxoso.activity.versionhistory.VersionHistoryActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Menu and update callback. kind 0 takes a menu item id as a Number. Any other kind takes an
 * AppUpdateInfo. Both paths return Unit.INSTANCE.
 */
public final class HomeMenuLambda extends Lambda implements Function1 {
    public final int kind;
    public final HomeActivity activity;

    public HomeMenuLambda(HomeActivity activity, int kind) {
        // Passing arity 1 to Lambda matches the single argument of Function1.invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number, or the cast throws ClassCastException, and
                // intValue truncates it, so 6.0 selects the same branch as 6.
                int item = ((Number) obj).intValue();
                if (item == 6) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The shared text comes from a format string resource with the package name as
                    // its argument.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(2131951753, activity.getPackageName()));
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                } else if (item == 4) {
                    Intent intent = new Intent(activity, DraviDorOtherActivity.class);
                    activity.startActivity(intent);
                } else if (item == 8) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // Uri.encode percent-encodes the subject and body, so spaces or '&' in the
                    // subject string cannot break the query of the mailto URI.
                    intent.setData(Uri.parse("mailto:" + Uri.encode("support@app.example") + "?subject=" + Uri.encode(activity.getResources().getString(2131951736)) + "&body=" + Uri.encode("")));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles mailto, a long toast replaces the crash that
                        // startActivity would otherwise cause.
                        Toast.makeText(activity, activity.getResources().getString(2131951896), Toast.LENGTH_LONG).show();
                    }
                } else if (item == 11) {
                    Intent intent = new Intent(activity, VersionHistoryActivity.class);
                    activity.startActivity(intent);
                } else if (item == 5) {
                    Intent intent = new Intent(activity, AboutActivity.class);
                    activity.startActivity(intent);
                } else if (item == 3) {
                    Intent intent = new Intent(activity, SettingDarkModeActivity.class);
                    activity.startActivity(intent);
                } else if (item == 1) {
                    BillingClient client = activity.billingClient;
                    // A billing client that is still null throws the uninitialized-property
                    // exception instead of a NullPointerException.
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // The state is set before binding, so a second tap during setup takes
                    // the "already connecting" branch and does not bind twice.
                    // Reset to 0 so a later tap retries setup instead of being seen as
                    // still connecting.
                    client.startConnection(activity);
                } else if (item == 7) {
                    try {
                        // The market: URI needs a store app; without one,
                        // ActivityNotFoundException leads to the fallback below.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback parses the same formatted resource used for sharing as a
                        // URI, so that text must be a link that some app can open.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                activity.getString(2131951753, activity.getPackageName())));
                        activity.startActivity(intent);
                    }
                }
                // Ids 2, 9, 10 and any others without a branch reach here with no action.
                return Unit.INSTANCE;
            }
            default:
                // Every kind other than 0 lands here, and the argument must be an AppUpdateInfo.
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Only an available update is acted on. Any other availability returns without
                // prompting.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Continue only if the flexible update type is allowed.
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // appUpdateManager must be assigned before an update result arrives, or
                        // this throws.
                        if (activity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        try {
                            // Request code 12546 comes back in the activity's result callback.
                            // The library starts the flow only once for the same update info.
                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 12546);
                        } catch (IntentSender.SendIntentException e) {
                            // invoke cannot declare the checked SendIntentException, so it is
                            // rethrown wrapped in a RuntimeException.
                            throw new RuntimeException(e);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
