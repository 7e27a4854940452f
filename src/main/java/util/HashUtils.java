package util;

/** String helper of the dark-mode time picker: leftPad("0", 7) gives "07". */
public final class HashUtils {
    private HashUtils() {
    }

    public static String leftPad(String prefix, int value) {
        return prefix + value;
    }
}
