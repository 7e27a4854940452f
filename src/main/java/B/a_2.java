package B;

import android.app.Activity;

/** An action run by a dialog button. kind 12 (confirm exit) finishes the activity. */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }
}
