/*
 * Click handler that only dismisses the given dialog; OneFragment and ThreeFragment use it for
 * their dialogs' No button.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class TwoFragmentDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public TwoFragmentDismissListener(AlertDialog dialogObject) {
        this.dialog = dialogObject;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
