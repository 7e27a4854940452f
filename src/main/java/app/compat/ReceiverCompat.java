/*
 * Static helpers that send broadcast receiver registration and foreground service starts through a
 * Context, choosing how a receiver is protected from its export flag.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import text.Strings;

public abstract class ReceiverCompat {
    /**
     * When the receiver is exported, or the caller gives a permission, registration uses that
     * permission and passes on only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags; for
     * example, RECEIVER_NOT_EXPORTED with a permission keeps just that permission as the guard.
     */
    public static Intent registerReceiverCompat(Context ctx, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        boolean isUnexportedReceiver = (flags & Context.RECEIVER_NOT_EXPORTED) != 0;
        if (!isUnexportedReceiver || broadcastPermission != null) {
            return ctx.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        } else {
            // An unexported receiver without a permission is guarded by the app's own dynamic permission
            String permission = ctx.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException(Strings.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return ctx.registerReceiver(receiver, filter, permission, scheduler);
        }
    }

    public static ComponentName startForegroundService(Context ctx, Intent service) {
        // Delegates straight to the Context and returns its result.
        return ctx.startForegroundService(service);
    }
}
