/* Stand-in for Glide's CenterCrop transformation: scale to fill, crop the overflow. */
package com.bumptech.glide.load.resource.bitmap;

/**
 * Holds no transformation logic.
 */
public final class CenterCrop {
}
