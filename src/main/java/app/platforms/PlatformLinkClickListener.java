/*
 * Click listener for the four link buttons of a studio row. On a click it takes the link from the
 * held platform and passes it to one of the held adapter's four handler fields, picked by kind.
 * The handler is read from the adapter when the click happens, not when the listener is built. So
 * a handler assigned to the adapter after the row was bound is the one that runs.
 */
package app.platforms;

import android.view.View;

import com.dravidor.ketquaxoso.http.Platform;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlatformLinkClickListener implements View.OnClickListener {
    /**
     * StudioAdapter sets this to 0 and 1 for the Android buttons and to 2 and 3 for the iOS
     * buttons. Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final StudioAdapter adapter;
    public final Platform platform;

    public PlatformLinkClickListener(StudioAdapter adapter, Platform platform, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.platform = platform;
    }

    @Override
    public final void onClick(View view) {
        // In every branch, the two null checks throw before any handler runs if the adapter or
        // platform is null. The link from getLink is then passed on without its own check.
        switch (this.kind) {
            case 0:
                StudioAdapter androidFirstAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(androidFirstAdapter, "this$0");
                Platform androidFirstPlatform = this.platform;
                Intrinsics.checkNotNullParameter(androidFirstPlatform, "$info");
                // androidFirstLinkHandler and androidSecondLinkHandler are non-final fields, so
                // cases 0 and 1 run whatever was last assigned to them. Cases 2 and 3 always run
                // the handlers set in the adapter's constructor.
                Function1 androidFirstHandler = androidFirstAdapter.androidFirstLinkHandler;
                String androidFirstLink = androidFirstPlatform.getLink();
                androidFirstHandler.invoke(androidFirstLink);
                return;
            case 1:
                StudioAdapter androidSecondAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(androidSecondAdapter, "this$0");
                Platform androidSecondPlatform = this.platform;
                Intrinsics.checkNotNullParameter(androidSecondPlatform, "$info");
                Function1 androidSecondHandler = androidSecondAdapter.androidSecondLinkHandler;
                String androidSecondLink = androidSecondPlatform.getLink();
                androidSecondHandler.invoke(androidSecondLink);
                return;
            case 2:
                StudioAdapter iosFirstAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(iosFirstAdapter, "this$0");
                Platform iosFirstPlatform = this.platform;
                Intrinsics.checkNotNullParameter(iosFirstPlatform, "$info");
                Function1 iosFirstHandler = iosFirstAdapter.iosFirstLinkHandler;
                String iosFirstLink = iosFirstPlatform.getLink();
                iosFirstHandler.invoke(iosFirstLink);
                return;
            // Kind 3 lands here, as does any value not matched by the cases above.
            default:
                StudioAdapter iosSecondAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(iosSecondAdapter, "this$0");
                Platform iosSecondPlatform = this.platform;
                Intrinsics.checkNotNullParameter(iosSecondPlatform, "$info");
                Function1 iosSecondHandler = iosSecondAdapter.iosSecondLinkHandler;
                String iosSecondLink = iosSecondPlatform.getLink();
                iosSecondHandler.invoke(iosSecondLink);
                return;
        }
    }
}
