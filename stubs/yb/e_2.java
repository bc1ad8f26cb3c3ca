package yb;

/**
 * Stand-in for the HTML library's parse settings.
 */
public final class e_2 {
    // Whether attribute case is kept.
    public final boolean b;

    public e_2(boolean keepAttributeCase) {
        b = keepAttributeCase;
    }
}
