package ub;

import java.io.IOException;

/**
 * Stand-in for the HTML library's unchecked wrapper of an IOException.
 */
public final class e_2 extends RuntimeException {
    public e_2(IOException cause) {
        super(cause);
    }
}
