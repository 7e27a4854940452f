/*
 * Coordinates snackbars through one shared instance: showNext promotes the waiting record to
 * current and starts its timer, the handler's timeout dismisses the current bar, and the bar's
 * onDismissed call clears current and shows the next. The timer and onDismissed read and change
 * current under lock.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.snackbar.SnackbarRecord;

/**
 * The snackbar manager of app.snackbar (Material's SnackbarManager): one bar shown, one waiting,
 * and a main-thread timer that dismisses the shown bar when its duration is over.
 */
public final class SnackbarManager {
    /** What the manager asks of a bar. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 0) {
            // Returning false leaves any other message to the Handler itself.
            return false;
        }
        synchronized (this.lock) {
            // Compared by identity, so a timeout left over for a record that is no longer current
            // does nothing; the timeout dismisses with event 2.
            if (this.current == message.obj) {
                cancel(this.current, 2);
            }
        }
        return true;
    });
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(Callback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    /** -2 stays until dismissed; -1 is short (1500 ms), 0 long (2750 ms), any other value in ms. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Example: -1 gives 1500, 0 gives 2750, 4000 gives 4000; a negative other than -1 or -2
        // also gives 2750.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Any pending timeout for the record is removed first, so rescheduling restarts the
        // countdown instead of adding a second one.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    /** Dismisses the record's bar; false when the bar is gone already. */
    public boolean cancel(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Called by a bar once it is taken away: the waiting bar, if any, is shown. */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        Callback callback = current.callback.get();
        // A record whose callback is gone is dropped; next is already null, so nothing is shown.
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        scheduleTimeout(current);
    }
}
