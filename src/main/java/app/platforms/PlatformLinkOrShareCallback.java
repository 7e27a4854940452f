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

    public PlatformLinkOrShareCallback(DraviDorOtherActivity draviDorOtherActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = draviDorOtherActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches start a new activity from the held activity. A link that no app opens
        // does nothing.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                DraviDorOtherActivity draviDorOtherActivity = this.activity;
                // Uri.parse does not validate, so any string reaches the VIEW intent unchanged.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                try {
                    draviDorOtherActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                DraviDorOtherActivity draviDorOtherActivity2 = this.activity;
                // Sharing goes straight to ACTION_SEND with the link as plain text, without a
                // chooser wrapper.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", str2);
                intent2.setType("text/plain");
                draviDorOtherActivity2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
