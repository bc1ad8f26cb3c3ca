/*
 * Dialog button handler that opens VideoPlayer for a resolved link, passing it as the "url" extra.
 * The clicked button index is not read, so the same action follows whichever button it is attached
 * to.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmeno.mmhd.VideoPlayer;
import com.renmeno.mmhd.ViewActivity;

public final class WatchOptionListener implements DialogInterface.OnClickListener {

    public final ViewActivity activity;
    public final String url;

    public WatchOptionListener(ViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, VideoPlayer.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
