/*
 * Each check throws IllegalArgumentException with a fixed message: on a null object, a null or
 * empty string, or a false condition.
 */
package a8;

/**
 * Stand-in for the HTML library's argument checks.
 */
public final class n0_2 {
    // Not null.
    public static void h(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    // Not empty.
    public static void f(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    // True.
    public static void e(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }
}
