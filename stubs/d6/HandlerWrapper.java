/* Stand-in for ExoPlayer's HandlerWrapper. */
package d6;

public interface HandlerWrapper {
}
