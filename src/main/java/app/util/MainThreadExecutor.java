/*
 * Holds one process-wide HandlerExecutor built on the main Looper, so tasks given to executor run
 * on the main thread; the static initializer creates the single instance when the class loads.
 */
package app.util;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor INSTANCE;
    public final HandlerExecutor executor;

    static {
        HandlerExecutor handlerExecutor = new HandlerExecutor(Looper.getMainLooper());
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadExecutor(handlerExecutor, mainLooper);
    }

    // The looper is accepted but not stored.
    public MainThreadExecutor(HandlerExecutor executor, Looper looper) {
        this.executor = executor;
    }
}
