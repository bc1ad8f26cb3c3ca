/* Stand-in for ExoPlayer's HandlerWrapper. */
package com.google.android.exoplayer2.util;

public interface HandlerWrapper {
}
