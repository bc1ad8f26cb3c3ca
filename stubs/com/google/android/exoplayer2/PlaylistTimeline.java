/* Stand-in for ExoPlayer's PlaylistTimeline: a window per playlist entry, named by its uid. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.List;

public final class PlaylistTimeline extends Timeline {

    /** Each window's uid, also its period uid. */
    public final List<Object> uids;

    public PlaylistTimeline(List<ExoPlayerImpl.MediaSourceHolderSnapshot> snapshots, ShuffleOrder shuffleOrder) {
        super(snapshots.size());
        uids = snapshots.stream().map(ExoPlayerImpl.MediaSourceHolderSnapshot::uid).toList();
    }

    /** -1 when empty, else 0: the stand-in shuffle order is unshuffled. */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }
}
