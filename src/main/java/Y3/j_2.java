package Y3;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string split and trim. */
public final class j_2 {
    private j_2() {
    }

    public static List<String> H(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence J(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
