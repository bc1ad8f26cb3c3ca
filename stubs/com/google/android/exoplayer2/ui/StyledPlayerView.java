/* Stand-in for ExoPlayer's StyledPlayerView: a plain layout keeping its player. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayerImpl;

public class StyledPlayerView extends FrameLayout {

    public ExoPlayerImpl player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(ExoPlayerImpl player) {
        // No surface or controls get attached.
        this.player = player;
    }
}
