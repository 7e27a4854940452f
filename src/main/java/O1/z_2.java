package O1;

import android.os.Looper;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

/** play-services' main-thread executor under its shrunk name (kind 19 of a merged class): runs tasks on the main looper. */
public final class z_2 extends HandlerExecutor {
    public z_2(int kind) {
        super(Looper.getMainLooper());
    }
}
