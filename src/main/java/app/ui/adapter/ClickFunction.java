/*
 * Kotlin one-argument function kept as a shared INSTANCE and used as a click callback; invoke
 * unboxes its argument as a Number, so a non-number throws, then returns Unit.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Click callback that ignores the clicked position.
public final class ClickFunction extends Lambda implements Function1 {

    public static final ClickFunction INSTANCE = new ClickFunction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public ClickFunction(int arity) {
        super(arity);
    }
}
