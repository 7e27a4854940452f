package text;

/** String building steps of the data classes' toString. */
public final class Strings {
    private Strings() {
    }

    public static String appendAndBuild(StringBuilder builder, String text, String tail) {
        builder.append(text);
        builder.append(tail);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
