/* Stand-in for ExoPlayer's MediaSource: a media item as a one-window timeline; nothing is loaded. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

public final class MediaSource {

    public final MediaItem mediaItem;
    public final Timeline timeline = new Timeline(1);

    public MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }

    public static final class MediaPeriodId {

        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
