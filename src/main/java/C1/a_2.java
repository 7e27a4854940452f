package C1;

import android.os.IBinder;
import android.os.IInterface;

/** play-services' binder proxy under its shrunk name: a remote service binder and its interface descriptor. */
public class a_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public a_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
