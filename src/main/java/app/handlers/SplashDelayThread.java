/*
 * Runs off the main thread, waits four seconds, then opens MainActivity in a fresh task and
 * finishes the splash StartActivity.
 */
package app.handlers;

import android.content.Intent;

import com.renmeno.mmhd.MainActivity;
import com.renmeno.mmhd.StartActivity;

public final class SplashDelayThread extends Thread {

    public final StartActivity activity;

    public SplashDelayThread(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(4000L);
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // CLEAR_TASK with NEW_TASK empties the existing task, so back from MainActivity does
            // not return to the splash.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
