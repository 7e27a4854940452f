package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin function of one argument, as the studio list's link handlers are typed. */
public interface UnaryFunction extends Function1<Object, Object> {
}
