/*
 * Keeps a binder together with a descriptor string and returns that binder from asBinder(), so it
 * can be used wherever an IInterface is expected.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

/** The telemetry service's binder under its interface descriptor. */
public class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
