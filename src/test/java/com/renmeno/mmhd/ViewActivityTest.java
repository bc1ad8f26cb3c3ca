/*
 * Robolectric tests of ViewActivity, opened with the link, title and cover extras HomeActivity
 * sends, and of the VideoPlayer it starts. Only a link to an existing file-host page makes the
 * play button open a Watch/Download dialog; other links give an error toast. Watch starts
 * VideoPlayer with the resolved file URL. Download picks among installed download packages and
 * falls back to a store page. open() builds the activity and idles; options() presses the button
 * and returns the latest alert dialog.
 */
package com.renmeno.mmhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ViewActivityTest extends AppTest {
    /**
     * A file-host page that resolves to FILE; both the Watch and the Download paths hand FILE on.
     */
    private static final String FILE_PAGE = SITE + "mediafire/open-road.html";
    private static final String FILE = SITE + "files/open-road.mp4";

    private static ViewActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("link", link).putExtra("title", "Open Road").putExtra("image", SITE + "img/cover2.png");
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the download button of a file-host link: the options dialog that it opens. */
    private static AlertDialog options(ViewActivity activity) {
        activity.findViewById(R.id.play_fab).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsTitleAndCoverAfterTheInterstitial() throws Exception {
        ViewActivity activity = open(FILE_PAGE);
        // The last toast comes from the ad's onAdLoaded callback, so the ad has loaded before the
        // details are checked.
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
        assertEquals("Open Road", ((TextView) activity.findViewById(R.id.detail_movie_title)).getText().toString());
        ImageView cover = activity.findViewById(R.id.detail_movie_cover);
        // The cover loads after setup, so the test polls until a drawable is set.
        waitFor(() -> cover.getDrawable() != null);
        assertEquals(ImageView.ScaleType.CENTER_CROP, cover.getScaleType());
    }

    @Test
    public void onlyFileHostLinksOfferWatchAndDownload() {
        // A link outside the file host and a file-host page that does not exist both end in the
        // error toast instead of the dialog.
        open(SITE + "files/harbor-lights.html").findViewById(R.id.play_fab).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next assertion cannot pass on the previous one's text.
        ShadowToast.reset();
        open(SITE + "mediafire/missing.html").findViewById(R.id.play_fab).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = options(open(FILE_PAGE));
        assertTrue(dialog.isShowing());
        assertEquals("Watch", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Download", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void watchPlaysTheFileAndBackTwiceLeaves() throws Exception {
        ViewActivity activity = open(FILE_PAGE);
        options(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(FILE, intent.getStringExtra("url"));

        // The player is driven step by step through the controller so that pause, stop and destroy
        // can be triggered later in the test.
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class, intent).create();
        idle();
        VideoPlayer player = controller.start().resume().get();
        // Reads into the player's internals: the first media source's item must carry FILE.
        assertEquals(Uri.parse(FILE),
                player.player.internalPlayer.mediaSourceHolders.get(0).mediaSource.mediaItem.uri());
        assertTrue(player.player.playWhenReady);
        assertEquals(View.INVISIBLE, player.progressBar.getVisibility());
        controller.pause();
        assertFalse(player.player.playWhenReady);
        // The first back toasts and arms a short window; after idling 2 seconds that window has
        // passed, so the second back toasts again instead of leaving, and only the third, inside
        // the new window, finishes.
        player.onBackPressed();
        assertEquals("Click back again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.stop().destroy();
        assertEquals(1, player.player.playbackInfo.playbackState);

        // A non-http URL never creates a player and leaves the progress bar visible.
        VideoPlayer notHttp = Robolectric.buildActivity(VideoPlayer.class, new Intent().putExtra("url", "ftp://x")).setup().get();
        assertEquals(null, notHttp.player);
        assertEquals(View.VISIBLE, notHttp.progressBar.getVisibility());

        // Only create is run: with no url extra the activity finishes at once with a toast.
        VideoPlayer withoutUrl = Robolectric.buildActivity(VideoPlayer.class).create().get();
        assertTrue(withoutUrl.isFinishing());
        assertEquals("File Not Support!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadPrefersPaidThenFreeThenOldElseTheStore() throws Exception {
        ViewActivity activity = open(FILE_PAGE);
        View download = options(activity).getButton(AlertDialog.BUTTON_POSITIVE);
        download.performClick();
        // With none of the packages installed, Download opens the store page for com.dv.adm.
        assertEquals("market://details?id=com.dv.adm", nextStarted(activity).getDataString());
        // Packages are installed old, then free, then paid, and each newly installed one is also
        // the preferred one, so the target goes old, then free, then paid: paid beats free, which
        // beats old.
        for (String name : new String[] {"com.dv.adm.old", "com.dv.adm", "com.dv.adm.pay"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
            download.performClick();
            Intent intent = nextStarted(activity);
            assertEquals(name, intent.getComponent().getPackageName());
            assertEquals(FILE, intent.getStringExtra("com.dv.get.ACTION_LIST_ADD"));
        }
    }
}
