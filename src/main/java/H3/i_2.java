package H3;

import kotlin.Unit;

/** Kotlin's Unit value. */
public final class i_2 {
    public static final Unit b = Unit.INSTANCE;

    private i_2() {
    }
}
