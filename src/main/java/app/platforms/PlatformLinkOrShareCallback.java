/*
 * Function that takes a link string and starts an activity from the held DraviDorOtherActivity.
 * Kind 0 asks the system to view the parsed URI; any other kind sends the link as plain text with
 * a send intent. Both paths return Unit.INSTANCE, so an instance fits a Function1 field such as
 * StudioAdapter's Android handlers.
 */
package app.platforms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dravidor.ketquaxoso.activity.dravidor.DraviDorOtherActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Kind 0 opens the link, any other kind shares it as text.
public final class PlatformLinkOrShareCallback extends Lambda implements Function1 {
    public final int kind;
    public final DraviDorOtherActivity activity;

    public PlatformLinkOrShareCallback(DraviDorOtherActivity activity, int kind) {
        // Arity 1, since invoke takes a single argument: the link string.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches start a new activity from the held activity. A link that no app opens
        // does nothing.
        switch (this.kind) {
            case 0:
                String link = (String) obj;
                Intrinsics.checkNotNullParameter(link, "it");
                DraviDorOtherActivity activity = this.activity;
                // Uri.parse accepts any string without validating it. Whether anything opens
                // depends on which installed apps resolve the resulting URI.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                try {
                    activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                }
                return Unit.INSTANCE;
            default:
                String sharedLink = (String) obj;
                Intrinsics.checkNotNullParameter(sharedLink, "it");
                DraviDorOtherActivity sharingActivity = this.activity;
                // The intent is sent as is, with no chooser around it. Unlike the view branch, no
                // exception is caught here, so if no app takes text/plain sends, the error reaches
                // the caller of invoke.
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", sharedLink);
                shareIntent.setType("text/plain");
                sharingActivity.startActivity(shareIntent);
                return Unit.INSTANCE;
        }
    }
}
