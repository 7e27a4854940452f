package J1;

import com.google.android.gms.common.Feature;

/** play-services' client-telemetry feature list under its shrunk name. */
public final class c_2 {
    public static final Feature[] b = { new Feature("CLIENT_TELEMETRY", 1L) };

    private c_2() {
    }
}
