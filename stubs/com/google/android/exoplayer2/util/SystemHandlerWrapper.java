/* Stand-in for ExoPlayer's SystemHandlerWrapper: wraps an android.os.Handler. */
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

public final class SystemHandlerWrapper implements HandlerWrapper {

    private final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Gives the raw Message, which ExoPlayer wraps.
     */
    public Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }
}
