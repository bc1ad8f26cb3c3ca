/* Stand-in for ExoPlayer's MediaSourceList: only its entry type. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceList {

    /** A playlist entry with a fresh uid; nothing is prepared, lazily or not. */
    public static final class MediaSourceHolder {

        public final MediaSource mediaSource;
        public final Object uid = new Object();

        public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
            this.mediaSource = mediaSource;
        }
    }
}
