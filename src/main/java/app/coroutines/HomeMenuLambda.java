package app.coroutines;

import F0.t_2;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.widget.Toast;

import com.dravidor.ketquaxoso.activity.HomeActivity;
import com.dravidor.ketquaxoso.activity.about.AboutActivity;
import com.dravidor.ketquaxoso.activity.darkmode.SettingDarkModeActivity;
import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;
import com.dravidor.ketquaxoso.activity.versionhistory.VersionHistoryActivity;

import java.util.List;

/**
 * Menu and update callback. kind 0 takes a menu item id as a Number. Any other kind takes a
 * w2.a_2. Both paths return H3.i_2.b.
 */
public final class HomeMenuLambda extends R3.h_2 implements Q3.l_2 {
    public final int kind;
    public final HomeActivity activity;

    public HomeMenuLambda(HomeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                int item = ((Number) obj).intValue();
                // Each billing setup failure below overwrites this code. It stays 1 only when the
                // resolved service has no serviceInfo.
                int errorCode = 1;
                if (item == 6) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Share text is string resource 2131951753 formatted with this app's package
                    // name.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(2131951753, activity.getPackageName()));
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                } else if (item == 4) {
                    Intent intent = new Intent(activity, DraviDorOtherActivity.class);
                    activity.startActivity(intent);
                } else if (item == 8) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // Every part is URI-encoded, so spaces or '&' in the subject cannot break the
                    // mailto query. The body is always empty.
                    intent.setData(Uri.parse("mailto:" + Uri.encode("support@app.example") + "?subject=" + Uri.encode(activity.getResources().getString(2131951736)) + "&body=" + Uri.encode("")));
                    // A device with no mail app throws ActivityNotFoundException, so this shows a
                    // toast instead of crashing.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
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
                    // A null billingClient ends this call with an exception and nothing is
                    // queried.
                    F0.a_2 client = activity.billingClient;
                    if (client == null) {
                        R3.g.j("billingClient");
                        throw null;
                    }
                    // When the client is ready, product details are queried right away with result
                    // t_2.g, without binding.
                    if (client.a()) { // BillingClient is ready
                        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                        client.g(F0.r_2.b(6));
                        activity.queryProductDetails(t_2.g);
                    } else {
                        // State 1 and state 3 each report their own result and stop. Any other
                        // value starts a fresh connection.
                        int bcReady = client.a;
                        if (bcReady == 1) { // BillingClient is connecting
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                            F0.e_2 result = t_2.c;
                            client.f(F0.r_2.a(37, 6, result));
                            activity.queryProductDetails(result);
                        } else if (bcReady == 3) { // BillingClient is closed
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                            F0.e_2 result = t_2.h;
                            client.f(F0.r_2.a(38, 6, result));
                            activity.queryProductDetails(result);
                        } else {
                            // The state is set before binding, so a second tap during setup takes
                            // the "already connecting" branch and does not bind twice.
                            client.a = 1; // now connecting
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
                            // The connection object must exist before bindService, which receives
                            // it.
                            client.h = new F0.q_2(client, activity);
                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                            intent.setPackage("com.android.vending");
                            // Only the first resolved service is used. An empty or null list gives
                            // error code 41.
                            List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String name = serviceInfo.name;
                                    // A service outside com.android.vending, or one without a
                                    // class name, is rejected with code 40.
                                    if (!"com.android.vending".equals(packageName) || name == null) {
                                        errorCode = 40;
                                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                    } else {
                                        ComponentName componentName = new ComponentName(packageName, name);
                                        Intent intent2 = new Intent(intent);
                                        intent2.setComponent(componentName);
                                        intent2.putExtra("playBillingLibraryVersion", client.b);
                                        // Flag 1 is Context.BIND_AUTO_CREATE. On success this
                                        // returns early, and queryProductDetails is not called
                                        // here.
                                        if (client.e.bindService(intent2, client.h, 1)) {
                                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                                            return H3.i_2.b;
                                        }
                                        errorCode = 39;
                                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                                    }
                                }
                            } else {
                                errorCode = 41;
                            }
                            // Reset to 0 so a later tap retries setup instead of being seen as
                            // still connecting.
                            client.a = 0; // back to disconnected
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
                            F0.e_2 result = t_2.b;
                            client.f(F0.r_2.a(errorCode, 6, result));
                            activity.queryProductDetails(result);
                        }
                    }
                } else if (item == 7) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                activity.getString(2131951753, activity.getPackageName())));
                        activity.startActivity(intent);
                    }
                }
                // Unlisted item ids do nothing.
                return H3.i_2.b;
            }
            default:
                w2.a_2 updateInfo = (w2.a_2) obj;
                // Only update info whose a field is 2 is acted on. Any other value returns without
                // prompting.
                if (updateInfo.a == 2) {
                    // bits of the options that were set
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:" + builder.toString());
                    }
                    // Continue only if an intent exists for options (0, false).
                    if (updateInfo.a(new w2.m_2(0, false)) != null) {
                        if (activity.appUpdateManager == null) {
                            R3.g.j("appUpdateManager");
                            throw null;
                        }
                        byte setFlags2 = (byte) ((byte) ((byte) (0 | 1) | 2) | 2);
                        if (setFlags2 != 3) {
                            StringBuilder builder2 = new StringBuilder();
                            if ((1 & setFlags2) == 0) {
                                builder2.append(" appUpdateType");
                            }
                            if ((setFlags2 & 2) == 0) {
                                builder2.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:" + builder2.toString());
                        }
                        w2.m_2 options = new w2.m_2(0, true);
                        // Setting h before launching means the same update info never starts the
                        // flow twice.
                        if (updateInfo.a(options) != null && !updateInfo.h) {
                            updateInfo.h = true;
                            try {
                                // Request code 12546 comes back in the activity's result callback.
                                activity.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 12546, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                // The checked exception is rethrown unchecked, so a failed launch
                                // crashes the app.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
                return H3.i_2.b;
        }
    }
}
