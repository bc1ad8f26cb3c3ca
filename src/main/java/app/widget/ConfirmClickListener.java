/*
 * Compares the typed text with the app's pass string on each press of the confirm button. Only a
 * match writes preferences or calls into the fragment.
 */
package app.widget;

import app.core.PasswordHasher;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.renmeno.mmhd.R;

import app.ui.OneFragment;

/**
 * Confirm button for OneFragment's dialog. On a match the dialog closes and the list loads;
 * otherwise a toast shows and the dialog stays open. kind is OneFragment's confirm job, 1, the
 * only one there is.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final OneFragment fragment;
    public final EditText passwordInput;
    public final CheckBox checkBox;
    public final AlertDialog dialog;
    public final int kind;

    public ConfirmClickListener(OneFragment fragment, EditText passwordInput, CheckBox checkBox, AlertDialog dialog, int kind) {
        this.fragment = fragment;
        this.passwordInput = passwordInput;
        this.checkBox = checkBox;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The input is read on every click, so the user can retry after a mismatch without
        // reopening the dialog.
        String inputText = this.passwordInput.getText().toString();
        // The typed text must equal the decoded resource exactly, including case and spaces.
        if (inputText.equals(PasswordHasher.decode(this.fragment.getString(R.string.pass)))) {
            // A checked box stores "OneFrag" = "one", so checkAndShowDialog skips the dialog from
            // then on.
            if (this.checkBox.isChecked()) {
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.fragment.requireActivity()).edit();
                edit.putString("OneFrag", "one");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background without waiting, so a later read through the same preferences already
                // sees "one".
                edit.apply();
            }
            this.dialog.dismiss();
            this.fragment.startDownload();
        } else {
            // The dialog stays open and the input keeps its text, so the user can correct the
            // entry.
            Toast.makeText(this.fragment.requireActivity(), "Somethings Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
