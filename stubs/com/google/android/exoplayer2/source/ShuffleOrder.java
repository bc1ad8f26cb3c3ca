/* Stand-in for ExoPlayer's ShuffleOrder: unshuffled, it only tracks its length. */
package com.google.android.exoplayer2.source;

public final class ShuffleOrder {

    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    public ShuffleOrder cloneAndRemove(int count) {
        // ExoPlayer's version takes an index range.
        return new ShuffleOrder(length - count);
    }

    public ShuffleOrder cloneAndInsert(int count) {
        return new ShuffleOrder(length + count);
    }
}
