/*
 * Robolectric tests of HomeActivity's three tabbed pages. Each page asks for a password in a
 * dialog until one is accepted with the box ticked. It then stores a flag in the default shared
 * preferences and lists two items from the feed. start() launches the activity with the feed URL
 * and idles, showPage clicks the tab whose text matches a title, and waitForItems polls a page's
 * list, because items arrive after setup. Seeding a page's flag before launch, as the last two
 * tests do, lets that page skip its dialog.
 */
package com.renmeno.mmhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class HomeActivityTest extends AppTest {
    /**
     * Tab texts in page order; index i of TITLES, LISTS, FLAGS and ITEMS always describes the same
     * page.
     */
    private static final String[] TITLES = {"Myanmar", "West", "Japan"};
    private static final int[] LISTS = {R.id.oneList, R.id.twoList, R.id.threeList};
    /**
     * Each pair is a preference key and the value a page stores under it once unlocked, e.g. page
     * 1 writes "two" under "TwoFrag".
     */
    private static final String[][] FLAGS = {{"OneFrag", "one"}, {"TwoFrag", "two"}, {"ThreeFrag", "three"}};
    /**
     * The two item titles each page's list must show for the served feed, in order.
     */
    private static final List<List<String>> ITEMS = Arrays.asList(
            Arrays.asList("Golden Land", "Yangon Nights"),
            Arrays.asList("Open Road", "Harbor Lights"),
            Arrays.asList("Cherry Rain", "Night Train"));

    private static HomeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("url", SITE + "feed.json");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void showPage(HomeActivity activity, int page) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Clicks every direct child that is a TextView whose text equals the page's title; if none
        // matches, nothing is clicked and the page stays as it was.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (tab instanceof TextView && ((TextView) tab).getText().toString().equals(TITLES[page])) {
                tab.performClick();
            }
        }
        // Idles after the click so the page change, and any dialog it opens, is in place before
        // the caller checks it.
        idle();
    }

    private static List<String> waitForItems(HomeActivity activity, int page) throws InterruptedException {
        View list = activity.findViewById(LISTS[page]);
        // Waits until the list shows exactly two texts, the size of every ITEMS entry, and then
        // reads them again for the caller.
        waitFor(() -> texts(list).size() == 2);
        return texts(list);
    }

    @Test
    public void tabsTurnThePages() {
        HomeActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(TITLES[i], tabs.getTabAt(i).getText().toString());
        }
        showPage(activity, 2);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(activity.findViewById(R.id.threeList).isShown());
        assertFalse(activity.findViewById(R.id.oneList).isShown());
    }

    @Test
    public void thePasswordUnlocksEachPageOnce() throws Exception {
        // A first launch whose password dialog is dismissed with the no button; only the second
        // launch below is used to unlock pages.
        start();
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.findViewById(R.id.noexit).performClick();
        assertFalse(refused.isShowing());

        HomeActivity activity = start();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        for (int page = 0; page < 3; page++) {
            showPage(activity, page);
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText box = dialog.findViewById(R.id.etText);
            // A wrong password only raises the error toast and leaves the same dialog open, so the
            // right one can be typed into the same box.
            box.setText("wrong");
            dialog.findViewById(R.id.yesexit).performClick();
            assertEquals("Somethings Went Wrong", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            box.setText("mmhd2024");
            ((CheckBox) dialog.findViewById(R.id.check)).setChecked(true);
            dialog.findViewById(R.id.yesexit).performClick();
            assertFalse(dialog.isShowing());
            // Once accepted, the page lists its items and records its flag, e.g. page 0 stores
            // "one" under "OneFrag".
            assertEquals(ITEMS.get(page), waitForItems(activity, page));
            assertEquals(FLAGS[page][1], preferences.getString(FLAGS[page][0], ""));
        }

        // Counts every dialog shown so far; a fresh activity that reads the stored flags must open
        // all three pages without showing another one, so the count is unchanged at the end.
        int shown = ShadowDialog.getShownDialogs().size();
        HomeActivity again = start();
        for (int page = 0; page < 3; page++) {
            showPage(again, page);
            assertEquals(ITEMS.get(page), waitForItems(again, page));
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anItemOpensItsDetails() throws Exception {
        // Seeding the first page's flag before launch skips its password dialog, so the list can
        // be read at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("OneFrag", "one").commit();
        HomeActivity activity = start();
        waitForItems(activity, 0);
        // The first item_title found under the list belongs to its first entry, "Golden Land",
        // whose link, title and cover the started intent carries.
        activity.findViewById(R.id.oneList).findViewById(R.id.item_title).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SITE + "mediafire/golden-land.html", intent.getStringExtra("link"));
        assertEquals("Golden Land", intent.getStringExtra("title"));
        assertEquals(SITE + "img/cover1.png", intent.getStringExtra("image"));
    }

    @Test
    public void aBrokenEntryIsSkippedAndAMissingFeedSaysSo() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("OneFrag", "one").commit();
        // Two entries for the Myanmar page: the first's content is not a JSON list and is dropped,
        // the second holds one HTML-escaped item titled Kept.
        pages.put("/feed.json", "{\"feed\":{\"entry\":[{\"title\":{\"$t\":\"Myanmar\"},\"content\":{\"$t\":\"<p>oops</p>\"}},"
                + "{\"title\":{\"$t\":\"Myanmar\"},\"content\":{\"$t\":\"<p>[{&quot;title&quot;:&quot;Kept&quot;,"
                + "&quot;image&quot;:&quot;i&quot;,&quot;desc&quot;:&quot;d&quot;,&quot;link&quot;:&quot;l&quot;}]</p>\"}}]}}");
        HomeActivity activity = start();
        View list = activity.findViewById(R.id.oneList);
        waitFor(() -> texts(list).size() == 1);
        assertEquals(Arrays.asList("Kept"), texts(list));

        // An empty feed body: the page shows no items, hides its progress bar and reports the
        // failure by toast.
        pages.put("/feed.json", "");
        HomeActivity empty = start();
        // No item ever appears here, so nothing can be polled for; the fixed sleep gives the
        // failed load time to end before idle runs what it posted.
        Thread.sleep(500);
        idle();
        assertEquals(0, texts(empty.findViewById(R.id.oneList)).size());
        assertFalse(empty.findViewById(R.id.myPrgOne).isShown());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }
}
