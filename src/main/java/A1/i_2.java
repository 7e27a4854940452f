package A1;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;

import l.f1_2;

/**
 * play-services' GmsClient under its shrunk name, built on basement's BaseGmsClient. The short
 * hooks its subclasses fill in answer BaseGmsClient's: m min APK version, o service interface,
 * q API features, r service-request extras, u service descriptor, v start action, w dynamic lookup.
 */
public abstract class i_2 extends BaseGmsClient<IInterface> {

    protected i_2(Context context, Looper looper, int serviceId, f1_2 clientSettings,
            BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener connectionFailedListener) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, null);
    }

    public abstract int m();

    public abstract IInterface o(IBinder iBinder);

    public abstract Feature[] q();

    public abstract Bundle r();

    public abstract String u();

    public abstract String v();

    public abstract boolean w();

    @Override
    public int getMinApkVersion() {
        return m();
    }

    @Override
    protected IInterface createServiceInterface(IBinder iBinder) {
        return o(iBinder);
    }

    @Override
    public Feature[] getApiFeatures() {
        return q();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return r();
    }

    @Override
    protected String getServiceDescriptor() {
        return u();
    }

    @Override
    protected String getStartServiceAction() {
        return v();
    }

    @Override
    protected boolean getUseDynamicLookup() {
        return w();
    }
}
