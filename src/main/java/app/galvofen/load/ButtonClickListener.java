/*
 * Routes a click to the held activity by the mode fixed at construction: mode 0 finishes the
 * activity, and any other value calls its loadResultsByLink.
 */
package app.galvofen.load;

import android.view.View;

import com.dravidor.ketquaxoso.activity.galvofen.XoSoGalvoFenActivity;
import kotlin.jvm.internal.Intrinsics;

final public class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final XoSoGalvoFenActivity activity;

    public ButtonClickListener(XoSoGalvoFenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        XoSoGalvoFenActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Both branches check the activity for null and fail there before calling it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadResultsByLink();
                break;
        }
    }
}
