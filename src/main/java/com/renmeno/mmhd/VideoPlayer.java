/*
 * Plays one stream URL, taken from the launch intent's "url" extra, in a full-screen ExoPlayer
 * view that keeps the screen on. onCreate builds the player and sets the URL as its single media
 * item, step by step. It clears old playlist snapshots, adds new holders, builds a playlist
 * timeline, masks the playback state and sends the list to the internal player's handler. The
 * lifecycle methods then drive playback: onStart prepares and plays, onPause and onResume toggle
 * play-when-ready, and onDestroy releases the player. onBackPressed asks for a second press and
 * posts PlayerResetTask after 2000 ms.
 */
package com.renmeno.mmhd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerBuilder;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

import p9.ImmutableList;
import p9.RegularImmutableList;

import app.handlers.PlayerResetTask;

public class VideoPlayer extends AppCompatActivity {

    public ProgressBar progressBar;
    /**
     * Set by the first back press; a second press while it is true leaves the activity.
     */
    public boolean backPressedOnce = false;
    public String url = null;
    /**
     * Stays null when the URL is missing or does not start with "http", which is why each
     * lifecycle method checks it before use.
     */
    public ExoPlayerImpl player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        StyledPlayerView playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progresbar_video_play);
        progressBar.setVisibility(View.VISIBLE);
        if (getActionBar() != null)
            getActionBar().hide();
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Intent intent = getIntent();
        if (intent.getStringExtra("url") != null)
            url = intent.getStringExtra("url");
        // A null url finishes the activity with a toast. A non-null url without an "http" prefix,
        // such as a "file:" path, leaves the screen open with no player and the progress bar still
        // showing.
        if (url != null) {
            if (url.startsWith("http")) {
                ExoPlayerBuilder builder = new ExoPlayerBuilder(this);
                // A builder may build only once: the flag is set before construction, so a second
                // build fails the state check.
                Assertions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                player = new ExoPlayerImpl(builder);
                playerView.setPlayer(player);

                // Set the stream URL as the player's only media item
                String mediaUrl = url;
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.uri = mediaUrl == null ? null : Uri.parse(mediaUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                RegularImmutableList mediaItems = ImmutableList.of(mediaItem);
                player.verifyApplicationThread();
                ArrayList mediaSources = new ArrayList<>();
                // Each media item is turned into a MediaSource by the player's factory; here the
                // list holds exactly one item.
                for (int i = 0; i < mediaItems.size; i++) {
                    mediaSources.add(player.mediaSourceFactory.createMediaSource((MediaItem) mediaItems.get(i)));
                }
                player.verifyApplicationThread();
                player.getCurrentWindowIndexInternal();
                player.getCurrentPosition();
                // Counts one pending operation for the update sent below.
                player.pendingOperationAcks++;
                // Old snapshots are removed from the end backward so the remaining indices stay
                // valid, and the shuffle order is cut by the same count.
                if (!player.mediaSourceHolderSnapshots.isEmpty()) {
                    int snapshotCount = player.mediaSourceHolderSnapshots.size();
                    for (int i = snapshotCount - 1; i >= 0; i--) {
                        player.mediaSourceHolderSnapshots.remove(i);
                    }
                    player.shuffleOrder = player.shuffleOrder.cloneAndRemove(snapshotCount);
                }
                ArrayList holders = new ArrayList<>();
                for (int i = 0; i < mediaSources.size(); i++) {
                    MediaSource mediaSource = (MediaSource) mediaSources.get(i);
                    MediaSourceList.MediaSourceHolder holder =
                            new MediaSourceList.MediaSourceHolder(mediaSource, player.useLazyPreparation);
                    holders.add(holder);
                    // Each snapshot is inserted at its holder's index, so positions in the
                    // snapshot list match positions in holders.
                    player.mediaSourceHolderSnapshots.add(i,
                            new ExoPlayerImpl.MediaSourceHolderSnapshot(holder.mediaSource.timeline, holder.uid));
                }
                player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size());
                PlaylistTimeline timeline = new PlaylistTimeline(player.mediaSourceHolderSnapshots, player.shuffleOrder);
                if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                    throw new IllegalSeekPositionException();
                }
                // The first window depends on shuffle mode; for an empty timeline it is -1.
                int startWindowIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
                PlaybackInfo playbackInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline,
                        player.getPeriodPositionUsOrMaskWindowPosition(timeline, startWindowIndex, -9223372036854775807L));
                int playbackState = playbackInfo.playbackState;
                // State 1 is kept as it is. Otherwise, with a valid start window, the state
                // becomes 2 inside a non-empty timeline and 4 outside it. For example, with one
                // item the start index is 0 and windowCount is 1, so the state becomes 2.
                if (startWindowIndex != -1 && playbackState != 1) {
                    if (!timeline.isEmpty() && startWindowIndex < timeline.windowCount) {
                        playbackState = 2;
                    } else {
                        playbackState = 4;
                    }
                }
                PlaybackInfo newPlaybackInfo = playbackInfo.copyWithPlaybackState(playbackState);
                ExoPlayerImplInternal internalPlayer = player.internalPlayer;
                long startPositionUs = Util.msToUs(-9223372036854775807L);
                ShuffleOrder shuffleOrder = player.shuffleOrder;
                HandlerWrapper handler = internalPlayer.handler;
                ExoPlayerImplInternal.MediaSourceListUpdateMessage updateMessage =
                        new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, shuffleOrder, startWindowIndex, startPositionUs);
                ((SystemHandlerWrapper) handler).obtainMessage(17, updateMessage).sendToTarget();
                // The fifth argument is true only when the period uid changed and the old timeline
                // was not empty.
                player.updatePlaybackInfo(newPlaybackInfo, 0, 1, false,
                        !player.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid)
                                && !player.playbackInfo.timeline.isEmpty(),
                        4, player.getCurrentPositionUsInternal(newPlaybackInfo), -1, false);
            }
        } else {
            finish();
            Toast.makeText(VideoPlayer.this, "File Not Support!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPause() {
        // Pausing keeps the prepared player and its position, and onResume sets play-when-ready
        // back to true.
        if (player != null)
            player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            player.setPlayWhenReady(false);
            // The field is not cleared after release, so nothing may use the player after
            // onDestroy.
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (player != null) {
            player.prepare();
            player.play();
            // The bar is hidden as soon as playback is requested, not when the first frame
            // appears.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Click back again to exit!", Toast.LENGTH_SHORT).show();
        // The Handler is bound to the looper of the thread calling onBackPressed, and it runs
        // PlayerResetTask there after 2000 ms.
        new Handler().postDelayed(new PlayerResetTask(VideoPlayer.this), 2000);
    }
}
