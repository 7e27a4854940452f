/*
 * Background thread that waits up to a timeout on a one-count latch and calls a weakly held
 * callback if the latch is not released first. Starting in the constructor means the wait begins
 * immediately; counting the latch down earlier suppresses the callback.
 */
package app.watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final WeakReference callback;
    public boolean fired = false;
    public final long timeout;

    public TimeoutWatchdog(TimeoutCallback callback, long timeoutMillis) {
        // Weak reference: if the callback has been collected when time runs out, nothing is called
        // and fired stays false.
        this.callback = new WeakReference<>(callback);
        this.timeout = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    // Notifies the callback when the latch is not released in time or the wait is interrupted.
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        WeakReference callbackRef = this.callback;
        try {
            if (this.latch.await(this.timeout, TimeUnit.MILLISECONDS)) {
                return;
            }
            TimeoutCallback callback = (TimeoutCallback) callbackRef.get();
            if (callback != null) {
                callback.onTimeout();
                this.fired = true;
            }
        } catch (InterruptedException e) {
            TimeoutCallback callback = (TimeoutCallback) callbackRef.get();
            if (callback != null) {
                callback.onTimeout();
                this.fired = true;
            }
        }
    }
}
