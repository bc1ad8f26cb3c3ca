/*
 * When run, it clears the given VideoPlayer's backPressedOnce flag, returning its back-press state
 * to unset.
 */
package app.handlers;

import com.renmeno.mmhd.VideoPlayer;

public final class PlayerResetTask implements Runnable {

    public final VideoPlayer player;

    public PlayerResetTask(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.backPressedOnce = false;
    }
}
