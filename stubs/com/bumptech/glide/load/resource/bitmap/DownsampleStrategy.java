/* Stand-in for Glide's DownsampleStrategy: how far a large image is scaled down before display. */
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    /** Scale down until the image just covers the view on both sides. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
