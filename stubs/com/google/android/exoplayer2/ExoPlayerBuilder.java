/* Stand-in for ExoPlayer's builder: picks the player's looper. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

public final class ExoPlayerBuilder {

    public boolean buildCalled;
    /** The building thread's looper, else the main looper. */
    public final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();

    /**
     * Context is ignored; ExoPlayer keeps it.
     */
    public ExoPlayerBuilder(Context context) {
    }
}
