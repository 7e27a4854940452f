/*
 * GmsClient subclass that connects to the client telemetry service. It supplies the service
 * descriptor, the start action, a minimum APK version and the one feature the connection declares.
 * It also wraps the returned binder in TelemetryServiceProxy unless a local TelemetryServiceProxy
 * is found.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClient extends GmsClient {

    /**
     * A single Feature named CLIENT_TELEMETRY at version 1, returned by getApiFeatures.
     */
    public static final Feature[] FEATURES = { new Feature("CLIENT_TELEMETRY", 1L) };

    /**
     * Only dereferenced in getGetServiceRequestExtraArgs, where nothing from it is put into the
     * returned Bundle.
     */
    public final TelemetryLoggingOptions options;

    public TelemetryClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // Passes the looper, settings and callbacks straight to GmsClient together with the fixed
        // constant 270.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface instead of a proxy.
        if (binder == null) {
            return null;
        }
        // Uses the same-process implementation when the binder offers one. Otherwise the remote
        // binder is wrapped in a TelemetryServiceProxy under the same descriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            return localInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Calling getClass on options throws NullPointerException when options is null, before the
        // empty Bundle is returned.
        options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor strings used in createServiceInterface().
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
