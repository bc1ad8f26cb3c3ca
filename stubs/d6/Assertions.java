/* Stand-in for ExoPlayer's Assertions. */
package d6;

public final class Assertions {

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
