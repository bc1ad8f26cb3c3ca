/*
 * Handler subclass bound to a given Looper, optionally with a MessageCallback, that adds no
 * behavior of its own.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.common.MessageCallback;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
