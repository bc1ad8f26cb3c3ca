/*
 * Checks that a MessageHandler built on a HandlerThread's looper delivers messages to its callback
 * on that thread.
 */
package app.ipc;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertSame;

import android.os.HandlerThread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {
    @Test
    public void callbackHandlesMessageOnLooperThread() throws Exception {
        HandlerThread thread = new HandlerThread("looper");
        thread.start();
        BlockingQueue<Thread> handledOn = new ArrayBlockingQueue<>(1);
        new MessageHandler(thread.getLooper(), message -> handledOn.add(Thread.currentThread())).sendEmptyMessage(1);
        // poll waits up to five seconds, so a message that is never handled fails the test with
        // null instead of hanging.
        assertSame(thread, handledOn.poll(5, SECONDS));
        thread.quitSafely();
    }
}
