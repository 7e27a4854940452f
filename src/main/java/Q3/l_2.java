package Q3;

import kotlin.jvm.functions.Function1;

/** A Kotlin function of one argument whose body is g. */
public interface l_2 extends Function1<Object, Object> {
    Object g(Object argument);

    @Override
    default Object invoke(Object argument) {
        return g(argument);
    }
}
