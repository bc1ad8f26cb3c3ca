/* Stand-in for ExoPlayer's IllegalSeekPositionException. */
package e4;

public final class IllegalSeekPositionException extends IllegalStateException {
}
