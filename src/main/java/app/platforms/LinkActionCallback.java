package app.platforms;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Default link handlers: they only check the argument and do nothing else.
public final class LinkActionCallback extends Lambda implements Function1 {
   /**
    * Shared instances of arity 1, one for each link kind from 0 to 3.
    */
   public static final LinkActionCallback ANDROID_FIRST = new LinkActionCallback(1, 0);
   public static final LinkActionCallback ANDROID_SECOND = new LinkActionCallback(1, 1);
   public static final LinkActionCallback IOS_FIRST = new LinkActionCallback(1, 2);
   public static final LinkActionCallback IOS_SECOND = new LinkActionCallback(1, 3);
   /**
    * The kind only selects a branch; every branch behaves the same and returns Unit.INSTANCE.
    */
   public final int kind;

   public LinkActionCallback(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // A non-String argument fails this cast with ClassCastException before any check runs.
         Intrinsics.checkNotNullParameter((String)value, "it");
         break;
      case 1:
         Intrinsics.checkNotNullParameter((String)value, "it");
         break;
      case 2:
         Intrinsics.checkNotNullParameter((String)value, "it");
         break;
      default:
         Intrinsics.checkNotNullParameter((String)value, "it");
      }

      return Unit.INSTANCE;
   }
}
