package text;

/** Joins two strings (Kotlin's string template, as the date listener calls it). */
public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
