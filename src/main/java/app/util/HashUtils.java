package app.util;

/** Text helper the adapters call after trimming a part by hand. */
public final class HashUtils {
    private HashUtils() {
    }

    // The text from start up to end + offset (exclusive): with end the last kept index, offset 1
    public static String sliceText(int end, int offset, int start, String text) {
        return text.subSequence(start, end + offset).toString();
    }
}
