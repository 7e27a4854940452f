/*
 * Small static string helpers with no shared state.
 */
package text;

/** String steps of the data classes, the adapters, the date listener and the time picker. */
public final class Strings {
    private Strings() {
    }

    /**
     * Changes the caller's builder: both pieces stay appended after the call.
     */
    public static String appendAndBuild(StringBuilder builder, String text, String tail) {
        builder.append(text);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // prefix and value joined: leftPad("0", 7) gives "07"
    public static String leftPad(String prefix, int value) {
        // Joins the two without checking width: leftPad("0", 12) gives "012".
        return prefix + value;
    }

    // The text from start up to end + offset (exclusive): with end the last kept index, offset 1
    public static String sliceText(int end, int offset, int start, String text) {
        // Example: sliceText(3, 1, 0, "abcdef") returns "abcd". An end past the text throws
        // IndexOutOfBoundsException.
        return text.subSequence(start, end + offset).toString();
    }
}
