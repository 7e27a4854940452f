/*
 * One hash step: combine(h, 31, s) returns (h + s.hashCode()) * 31. A null s adds 0, and int
 * overflow wraps around.
 */
package hashing;

/** One step of a data class's hash code: adds the text's hash (0 for null), then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
