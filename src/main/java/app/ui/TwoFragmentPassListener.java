/*
 * Click handler for a TwoFragment dialog's confirm button. It compares the typed text with the
 * decoded R.string.pass value. On a match it can remember the choice in default shared
 * preferences, then starts the download and closes the dialog.
 */
package app.ui;

import app.core.PasswordHasher;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.renmeno.mmhd.R;

public final class TwoFragmentPassListener implements View.OnClickListener {
    public final TwoFragment fragment;
    public final EditText passwordInput;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public TwoFragmentPassListener(TwoFragment twoFragmentObject, EditText editTextObject, CheckBox checkBoxObject, AlertDialog dialogObject) {
        this.fragment = twoFragmentObject;
        this.passwordInput = editTextObject;
        this.checkBox = checkBoxObject;
        this.dialog = dialogObject;
    }

    @Override
    public final void onClick(View v) {
        String inputText = this.passwordInput.getText().toString();
        String string = this.fragment.getString(R.string.pass);
        // The comparison uses String.equals, so it is exact and case-sensitive; a mismatch only
        // shows a toast and leaves the dialog open for another try.
        if (inputText.equals(PasswordHasher.decode(string))) {
            // Only a ticked checkbox stores "two" under "TwoFrag"; apply() writes the value
            // asynchronously, and an unticked box leaves the preference unchanged.
            if (this.checkBox.isChecked()) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.fragment.requireActivity()).edit();
                edit.putString("TwoFrag", "two");
                edit.apply();
            }
            // startDownload runs before the dialog is dismissed here; ThreeFragmentPassListener
            // dismisses first.
            this.fragment.startDownload();
            this.dialog.dismiss();
        } else {
            // The toast uses requireActivity(), which throws if the fragment is no longer attached
            // to an activity.
            Toast.makeText(this.fragment.requireActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
