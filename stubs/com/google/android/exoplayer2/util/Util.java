/* Stand-in for ExoPlayer's Util: time conversion. */
package com.google.android.exoplayer2.util;

public final class Util {

    /** Milliseconds to microseconds; C.TIME_UNSET stays unset. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
