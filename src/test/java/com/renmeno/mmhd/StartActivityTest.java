/*
 * Checks that StartActivity's notice dialog, closed with its box ticked, stores "1" under
 * showdialog in the default preferences and starts MainActivity, and that a second launch then
 * shows no notice and goes straight to MainActivity.
 */
package com.renmeno.mmhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityTest extends AppTest {

    @Test
    public void noticeRemembersTheTickAndOpensMain() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.checkBox)).setChecked(true);
        dialog.findViewById(R.id.closebtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("showdialog", ""));
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Still one shown dialog in total, the first activity's, because the stored flag makes the
        // second launch skip the notice.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
