/*
 * Throws a NullPointerException, with no message, when the reference given is null.
 */
package app.common;

/**
 * Argument checks that fail fast.
 */
public final class Checks {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
