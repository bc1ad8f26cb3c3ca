package xb;

/**
 * Stand-in for the HTML library's document: here it only carries its output settings.
 */
public final class f_2 {
    // Output settings.
    public final a_2 z = new a_2();

    // The base location is not kept.
    public f_2(String location) {
    }

    /** Output settings. */
    public static final class a_2 {
        // HTML syntax (true) or XML syntax (false), where every attribute keeps its value.
        public boolean a = true;
    }
}
