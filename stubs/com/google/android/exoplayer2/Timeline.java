/* Stand-in for ExoPlayer's Timeline: a window count. */
package com.google.android.exoplayer2;

public class Timeline {

    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
