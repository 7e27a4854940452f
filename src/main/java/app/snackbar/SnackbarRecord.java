package app.snackbar;

import java.lang.ref.WeakReference;

import binding.IncludedLayoutBinding;

/** A bar queued in the snackbar manager: its duration and a weak link to the bar's callback. */
public final class SnackbarRecord {
    public final WeakReference<IncludedLayoutBinding.Callback> callback;
    public int duration;

    public SnackbarRecord(int duration, IncludedLayoutBinding.Callback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
