/*
 * Robolectric tests of MainActivity, which loads a config page on start. It shows the config's
 * title, toasts when the version matches, offers an update dialog when it differs, and shows a
 * retry dialog when offline or when the config lacks its fields. An unlock code typed into passBox
 * opens HomeActivity with the feed URL. goOffline must run before start() for a test to take the
 * offline path.
 */
package com.renmeno.mmhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.measurement.internal.MeasurementStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.measurement.EventQueue;

public class MainActivityTest extends AppTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void goOffline() {
        // With no active network info, MainActivity takes its offline path and shows the error
        // dialog with retry and net_ok buttons.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void showsTheConfigTitleAndTheLatestVersion() {
        MainActivity activity = start();
        assertEquals("MMHD Movies", ((TextView) activity.findViewById(R.id.titleHint)).getText().toString());
        assertEquals("Latest Version", ShadowToast.getTextOfLatestToast());
        // A matching version shows no dialog at all, only the toast.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anotherVersionOffersTheUpdate() throws Exception {
        // The unchanged config gives "Latest Version", so changing its version text from 1.4 to
        // 1.5 makes it differ from the app's and brings up the update dialog.
        pages.put("/config.html", sitePage("config.html").replace(">1.4<", ">1.5<"));
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.updateBtn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(SITE + "update.html", intent.getDataString());
        dialog.findViewById(R.id.exitbtn).performClick();
        // The exit button finishes the activity rather than just closing the dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheErrorDialogAgainOnRetry() {
        goOffline();
        start();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Retry while still offline opens a new dialog and leaves the first one showing until
        // net_ok on it is pressed.
        first.findViewById(R.id.retry_btn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        first.findViewById(R.id.net_ok).performClick();
        assertFalse(first.isShowing());
    }

    @Test
    public void aConfigWithoutItsFieldsShowsTheErrorDialog() {
        // An empty config has none of the expected fields and takes the same error path as being
        // offline.
        pages.put("/config.html", "");
        start();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.retry_btn).isShown());
    }

    @Test
    public void theUnlockCodeOpensHomeWithTheFeed() {
        MainActivity activity = start();
        EditText box = activity.findViewById(R.id.passBox);
        View go = activity.findViewById(R.id.goHome);
        // Order of checks: an empty box gives the fill toast, a wrong code gives the error toast,
        // and only the right code starts HomeActivity.
        go.performClick();
        assertEquals("Fill The Box Correctly", ShadowToast.getTextOfLatestToast());
        box.setText("1234");
        go.performClick();
        assertEquals("Somethings Went Wrong", ShadowToast.getTextOfLatestToast());
        box.setText("4321");
        go.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SITE + "feed.json", intent.getStringExtra("url"));
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndBackClosesIt() {
        goOffline();
        MainActivity activity = start();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        View drawer = activity.findViewById(R.id.nav_view);
        // The toolbar's ImageButton child is its navigation button, which the drawer toggle wires
        // to open the start drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        // Back first closes an open drawer without finishing; only a second back, with the drawer
        // closed, finishes the activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queuesTheReadyEvent() throws Exception {
        goOffline();
        EventQueue queue = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).eventQueue;
        // Clears events left by earlier starts so that index 0 holds the event of this start.
        queue.store.events.clear();
        start();
        // await lets the queued logging finish before the store is read.
        queue.await();
        assertEquals(new MeasurementStore.Event(null, "main_activity_ready", null, false), queue.store.events.get(0));
    }
}
