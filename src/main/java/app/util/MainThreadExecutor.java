package app.util;

import O1.z_2;

import android.os.Looper;

public final class MainThreadExecutor {
    /**
     * Single shared instance, built once when the class is initialised.
     */
    public static final MainThreadExecutor INSTANCE;
    public final z_2 executor;

    static {
        z_2 handlerExecutor = new z_2(19);
        // getMainLooper is static and can be called from any thread, including during class
        // initialisation.
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadExecutor(handlerExecutor, mainLooper);
    }

    // The looper is accepted but not stored.
    public MainThreadExecutor(z_2 executor, Looper looper) {
        this.executor = executor;
    }
}
