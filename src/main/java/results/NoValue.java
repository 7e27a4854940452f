package results;

import kotlin.Unit;

/** Kotlin's Unit value, returned by the link callbacks. */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoValue() {
    }
}
