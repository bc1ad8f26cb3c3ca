package pb;

import java.io.IOException;

/**
 * Stand-in for the HTML library's unchecked wrapper of an IOException (serialization).
 */
public final class h_2 extends RuntimeException {
    public h_2(IOException cause) {
        super(cause);
    }
}
