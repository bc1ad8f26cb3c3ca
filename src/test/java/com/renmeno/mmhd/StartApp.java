/*
 * The single test asserts nothing: it sets up StartActivity, prints the texts under its window's
 * decor view, then prints those of the latest dialog when one is showing.
 */
package com.renmeno.mmhd;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: serves the stand-in site and launches StartActivity, the launcher,
 * printing what its first screen shows. Its name keeps it out of the test run.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " "
                + texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The launcher can skip its dialog, e.g. once the notice flag is stored, so a missing or
        // hidden dialog prints nothing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }
}
