package wb;

/**
 * Stand-in for the HTML library's string builder pool: a new builder each time, nothing pooled.
 */
public final class b_2 {
    // Lends a builder.
    public static StringBuilder a() {
        return new StringBuilder();
    }

    // Returns the builder's text.
    public static String f(StringBuilder builder) {
        return builder.toString();
    }
}
