/*
 * Click handler for ThreeFragment's dialog confirm button. It compares the typed text with the
 * decoded R.string.pass value. On a match it can remember the choice in default shared
 * preferences, then closes the dialog and starts the download.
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

public final class ThreeFragmentPassListener implements View.OnClickListener {
    public final ThreeFragment fragment;
    public final EditText passwordInput;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public ThreeFragmentPassListener(ThreeFragment threeFragmentObject, EditText editTextObject, CheckBox checkBoxObject, AlertDialog dialogObject) {
        this.fragment = threeFragmentObject;
        this.passwordInput = editTextObject;
        this.checkBox = checkBoxObject;
        this.dialog = dialogObject;
    }

    @Override
    public final void onClick(View v) {
        String inputText = this.passwordInput.getText().toString();
        String string = this.fragment.getString(R.string.pass);
        // The comparison uses String.equals, so it is exact and case-sensitive; any other text
        // shows a toast and leaves the dialog open.
        if (inputText.equals(PasswordHasher.decode(string))) {
            // Storing "three" under "ThreeFrag" makes later checkAndShowDialog calls skip the
            // dialog. When the box is unchecked, nothing is stored and the dialog appears again
            // next time.
            if (this.checkBox.isChecked()) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.fragment.requireActivity()).edit();
                edit.putString("ThreeFrag", "three");
                // apply() writes the preference asynchronously without blocking the click.
                edit.apply();
            }
            // The dialog is dismissed before startDownload runs; TwoFragmentPassListener uses the
            // reverse order.
            this.dialog.dismiss();
            this.fragment.startDownload();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
