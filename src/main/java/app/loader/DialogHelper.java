/*
 * Builds two blocking dialogs from inflated layouts: an update prompt whose buttons open a link or
 * close the activity, and a network error notice whose buttons dismiss it or re-check
 * connectivity. Both use an AlertDialog with a transparent window and cancel turned off. Each
 * button's action lives in a separate listener class that receives the context, link or dialog it
 * needs. showNetError is an instance method because RetryListener keeps this helper so it can
 * reopen the notice.
 */
package app.loader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renmeno.mmhd.R;

import java.util.Objects;

public final class DialogHelper {

    public static void showUpdateDialog(Context context, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        Button updateBtn = view.findViewById(R.id.updateBtn);
        ImageView updateImage = view.findViewById(R.id.updateImage);
        Button exitBtn = view.findViewById(R.id.exitbtn);
        TextView updateTitle = view.findViewById(R.id.updateTitle);
        builder.setView(view);
        Dialog dialog = builder.create();
        // A transparent background leaves only the inflated layout showing. requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel off, back presses and outside taps leave the dialog up, so the user must
        // pick a button.
        dialog.setCancelable(false);
        dialog.show();
        updateBtn.setOnClickListener(new OpenLinkListener(context, url));
        // The exit listener casts the context to Activity, so callers must pass an Activity here.
        exitBtn.setOnClickListener(new CloseActivityListener(context));
    }

    public void showNetError(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.net_error, null);
        Button netBtn = view.findViewById(R.id.net_ok);
        ImageView netImage = view.findViewById(R.id.net_img);
        Button retryBtn = view.findViewById(R.id.retry_btn);
        TextView netTitle = view.findViewById(R.id.netTitle);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        netBtn.setOnClickListener(new DismissDialogListener(dialog));
        // When the network is available again, the retry click does nothing, so this notice stays
        // until OK is pressed.
        retryBtn.setOnClickListener(new RetryListener(this, context));
    }
}
