/*
 * Handles the confirm button of the splash dialog. When the checkbox is ticked, it records "1" in
 * the activity's showDialog field and in default shared preferences under "showdialog". It then
 * dismisses the dialog and starts the four-second SplashDelayThread.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.renmeno.mmhd.StartActivity;

public final class SplashDialogListener implements View.OnClickListener {

    public final StartActivity activity;
    public final CheckBox dontShowCheckBox;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SplashDialogListener(StartActivity activity, CheckBox dontShowCheckBox, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dontShowCheckBox = dontShowCheckBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dontShowCheckBox.isChecked()) {
            // Remember that the dialog should not be shown again
            activity.showDialog = "1";
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("showdialog", activity.showDialog);
            // commit writes synchronously, so the preference is saved before the dialog closes and
            // the delay begins.
            editor.commit();
        }
        dialog.dismiss();
        // A new thread starts on each click, and the delay runs whether or not the box was ticked.
        new SplashDelayThread(activity).start();
    }
}
