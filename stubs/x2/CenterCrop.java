/* Stand-in for Glide's CenterCrop transformation: scale to fill, crop the overflow. */
package x2;

public final class CenterCrop {
}
