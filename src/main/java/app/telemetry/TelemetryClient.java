package app.telemetry;

import A1.i_2;
import A1.o_2;

import C1.a_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import l.f1_2;

import com.google.android.gms.common.Feature;

import J1.c_2;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class TelemetryClient extends i_2 {

    public final o_2 options;

    public TelemetryClient(Context context, Looper looper, f1_2 connectionCallbacks, o_2 options, BaseGmsClient.BaseConnectionCallbacks connectionFailedListener, BaseGmsClient.BaseOnConnectionFailedListener dataCallback) {
        super(context, looper, 270, connectionCallbacks, connectionFailedListener, dataCallback);
        this.options = options;
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // Uses the same-process implementation when the binder offers one. Otherwise the remote
        // binder is wrapped in a_2 under the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof a_2) {
            return (a_2) queryLocalInterface;
        }
        return new a_2(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] q() {
        return c_2.b;
    }

    /**
     * options is only touched through getClass(), which throws NullPointerException when it is
     * null. The returned Bundle is always empty.
     */
    @Override
    public final Bundle r() {
        options.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        // Must stay identical to the descriptor strings used in o().
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
