/* Stand-in for ExoPlayer's player: playlist, position and play state; nothing is decoded. */
package com.google.android.exoplayer2;

import android.os.Looper;
import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl {

    public final Looper applicationLooper;
    public final MediaSource.Factory mediaSourceFactory = MediaSource::new;
    /** Operations sent to the internal player and not yet acknowledged. */
    public int pendingOperationAcks;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public boolean useLazyPreparation, shuffleModeEnabled, playWhenReady;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new PlaylistTimeline(List.of(), shuffleOrder),
            new MediaSource.MediaPeriodId(new Object()), 0, 1);
    public final ExoPlayerImplInternal internalPlayer;

    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        applicationLooper = builder.looper;
        internalPlayer = new ExoPlayerImplInternal(this);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) throw new IllegalStateException();
    }

    /** -1 while the timeline is empty. */
    public int getCurrentWindowIndexInternal() {
        return playbackInfo.timeline.uids.indexOf(playbackInfo.periodId.periodUid);
    }

    public long getCurrentPosition() {
        return getCurrentPositionUsInternal(playbackInfo) / 1000;
    }

    public long getCurrentPositionUsInternal(PlaybackInfo playbackInfo) {
        return playbackInfo.positionUs;
    }

    /** The window's period uid and position in us (unset means its start), or null for an empty timeline. */
    public Pair<Object, Long> getPeriodPositionUsOrMaskWindowPosition(PlaylistTimeline timeline, int windowIndex,
            long windowPositionMs) {
        // An empty timeline records no masking window index or position, which ExoPlayer keeps for
        // later; an out-of-range index throws instead of falling back to the first window.
        return timeline.isEmpty() ? null : Pair.create(timeline.uids.get(windowIndex),
                windowPositionMs == -9223372036854775807L ? 0 : Util.msToUs(windowPositionMs));
    }

    /** The info on the new timeline at the period position, or at 0 us in the old period if null. */
    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo playbackInfo, PlaylistTimeline timeline,
            Pair<Object, Long> periodPosition) {
        int state = playbackInfo.playbackState;
        // With a null position the old period id is kept; ExoPlayer switches to its placeholder
        // period for an empty timeline.
        return periodPosition == null ? new PlaybackInfo(timeline, playbackInfo.periodId, 0, state)
                : new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(periodPosition.first),
                        periodPosition.second, state);
    }

    /** Keeps the new info; there are no listeners to tell the reasons to. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
    }

    /** Idle (1) becomes buffering (2), or ended (4) for an empty playlist. */
    public void prepare() {
        verifyApplicationThread();
        if (playbackInfo.playbackState == 1)
            playbackInfo = playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 2);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        this.playWhenReady = playWhenReady;
    }

    /** Stops playback and returns to idle (1); the player is not used again. */
    public void release() {
        verifyApplicationThread();
        playWhenReady = false;
        playbackInfo = playbackInfo.copyWithPlaybackState(1);
    }

    public record MediaSourceHolderSnapshot(Timeline timeline, Object uid) {
    }
}
