/* Stand-in for ExoPlayer's Timeline: a window count. */
package e4;

public class Timeline {

    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
