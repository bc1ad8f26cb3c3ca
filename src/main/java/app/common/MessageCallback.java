package app.common;

import android.os.Handler;

/**
 * Handles the messages of a MessageHandler, on its looper's thread.
 */
public interface MessageCallback extends Handler.Callback {
}
