/* Stand-in for ExoPlayer's MediaItem: just the uri. */
package com.google.android.exoplayer2;

import android.net.Uri;

public record MediaItem(Uri uri) {

    public static final class Builder {

        public Uri uri;

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
