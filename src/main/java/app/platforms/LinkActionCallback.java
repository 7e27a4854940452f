package app.platforms;

import functions.UnaryFunction;

import lang.FunctionBase;
import util.Preconditions;

import results.NoValue;

// Default link handlers: they only check the argument and do nothing else.
public final class LinkActionCallback extends FunctionBase implements UnaryFunction {
   /**
    * Shared instances of arity 1, one for each link kind from 0 to 3.
    */
   public static final LinkActionCallback ANDROID_FIRST = new LinkActionCallback(1, 0);
   public static final LinkActionCallback ANDROID_SECOND = new LinkActionCallback(1, 1);
   public static final LinkActionCallback IOS_FIRST = new LinkActionCallback(1, 2);
   public static final LinkActionCallback IOS_SECOND = new LinkActionCallback(1, 3);
   /**
    * The kind only selects a branch; every branch behaves the same and returns NoValue.INSTANCE.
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
         Preconditions.checkParameter("it", (String)value);
         break;
      case 1:
         Preconditions.checkParameter("it", (String)value);
         break;
      case 2:
         Preconditions.checkParameter("it", (String)value);
         break;
      default:
         Preconditions.checkParameter("it", (String)value);
      }

      return NoValue.INSTANCE;
   }
}
