/*
 * Asserts that ThrowingErrorListener.INSTANCE answers an error by throwing a NullPointerException
 * to its caller.
 */
package app.analytics;

import app.events.ErrorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowingErrorListenerTest {
    @Test(expected = NullPointerException.class)
    public void errorEndsTheCallersPath() {
        ThrowingErrorListener.INSTANCE.onError(new ErrorEvent(new Exception()));
    }
}
