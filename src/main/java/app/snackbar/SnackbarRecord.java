/*
 * Pairs a bar's display duration with its callback. The callback is held through a WeakReference,
 * so a queued record alone never keeps the callback or its bar reachable.
 */
package app.snackbar;

import java.lang.ref.WeakReference;


/** A bar queued in the snackbar manager: its duration and a weak link to the bar's callback. */
public final class SnackbarRecord {
    public final WeakReference<SnackbarManager.Callback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarManager.Callback callback) {
        // Callers pass a strong reference; only the weak one is kept.
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
