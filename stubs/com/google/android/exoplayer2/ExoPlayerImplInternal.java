/* Stand-in for ExoPlayer's internal player: takes playlist updates on the player's looper. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.List;

public final class ExoPlayerImplInternal implements Handler.Callback {

    public final HandlerWrapper handler;
    /** The playlist set by message 17. */
    public List<MediaSourceList.MediaSourceHolder> mediaSourceHolders = List.of();
    private final ExoPlayerImpl player;

    ExoPlayerImplInternal(ExoPlayerImpl player) {
        this.player = player;
        // Messages run on the app's looper, where ExoPlayer's internal player has its own playback
        // thread.
        handler = new SystemHandlerWrapper(new Handler(player.applicationLooper, this));
    }

    /** Message 17 sets the playlist and acknowledges one pending operation. */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 17) return false;
        mediaSourceHolders = ((MediaSourceListUpdateMessage) message.obj).mediaSourceHolders();
        player.pendingOperationAcks--;
        return true;
    }

    public record MediaSourceListUpdateMessage(List<MediaSourceList.MediaSourceHolder> mediaSourceHolders,
            ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
    }
}
