/* Stand-in for ExoPlayer's PlaybackInfo: timeline, period, position and state. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class PlaybackInfo {

    public final PlaylistTimeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final long positionUs;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int playbackState;

    PlaybackInfo(PlaylistTimeline timeline, MediaSource.MediaPeriodId periodId, long positionUs, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.playbackState = playbackState;
    }

    /**
     * Copies only the four fields held here, while ExoPlayer's PlaybackInfo carries and copies
     * many more.
     */
    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, positionUs, playbackState);
    }
}
