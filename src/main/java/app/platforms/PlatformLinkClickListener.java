package app.platforms;

import android.view.View;

import com.dravidor.ketquaxoso.http.Platform;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One listener class serves all four link buttons. The kind picks the handler: 0 is Android first,
 * 1 is Android second, 2 is iOS first, and any other value is iOS second.
 */
public final class PlatformLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final StudioAdapter adapter;
    public final Platform platform;

    public PlatformLinkClickListener(StudioAdapter studioAdapter, Platform platform, int i) {
        this.kind = i;
        this.adapter = studioAdapter;
        this.platform = platform;
    }

    @Override
    public final void onClick(View view) {
        // The handler is read from the adapter on each click, so replacing an Android handler
        // after binding still affects rows already bound.
        switch (this.kind) {
            case 0:
                StudioAdapter studioAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(studioAdapter, "this$0");
                Platform platform = this.platform;
                Intrinsics.checkNotNullParameter(platform, "$info");
                Function1 handler = studioAdapter.androidFirstLinkHandler;
                // The platform's link is passed on unchanged, and the handler decides what to do
                // with it.
                String link = platform.getLink();
                handler.invoke(link);
                return;
            case 1:
                StudioAdapter studioAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(studioAdapter2, "this$0");
                Platform platform2 = this.platform;
                Intrinsics.checkNotNullParameter(platform2, "$info");
                Function1 handler2 = studioAdapter2.androidSecondLinkHandler;
                String link2 = platform2.getLink();
                handler2.invoke(link2);
                return;
            case 2:
                StudioAdapter studioAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(studioAdapter3, "this$0");
                Platform platform3 = this.platform;
                Intrinsics.checkNotNullParameter(platform3, "$info");
                Function1 handler3 = studioAdapter3.iosFirstLinkHandler;
                String link3 = platform3.getLink();
                handler3.invoke(link3);
                return;
            default:
                StudioAdapter studioAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(studioAdapter4, "this$0");
                Platform platform4 = this.platform;
                Intrinsics.checkNotNullParameter(platform4, "$info");
                Function1 handler4 = studioAdapter4.iosSecondLinkHandler;
                String link4 = platform4.getLink();
                handler4.invoke(link4);
                return;
        }
    }
}
