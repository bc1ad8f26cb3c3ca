/*
 * Shows the start screen and then either displays a notice dialog or starts a delayed move on. The
 * dialog is built from the saysomething layout with a transparent window and is not cancelable.
 * Its close button gets a SplashDialogListener with the checkbox and the dialog. The stored
 * preference "showdialog" picks the path: "1" starts SplashDelayThread, and any other value shows
 * the dialog.
 */
package com.renmeno.mmhd;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.handlers.SplashDelayThread;
import app.handlers.SplashDialogListener;

public class StartActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;
    public String showDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ImageView img_start = findViewById(R.id.start_img);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(StartActivity.this);
        LayoutInflater inflater = LayoutInflater.from(StartActivity.this);
        View mView = inflater.inflate(R.layout.saysomething, null);
        CheckBox checkBox = mView.findViewById(R.id.checkBox);
        Button closebtn = mView.findViewById(R.id.closebtn);
        TextView title2 = mView.findViewById(R.id.titletwo);
        title2.setText("ဇာတ်ကားများ Download ပြုလုပ်ရန်Adm software လိုအပ်ပါသည်");
        mBuilder.setView(mView);
        AlertDialog mDialog = mBuilder.create();
        // requireNonNull throws at once if the dialog has no window, instead of failing on a null
        // window later.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so the dialog can only be closed through the close button's listener.
        mDialog.setCancelable(false);
        closebtn.setOnClickListener(new SplashDialogListener(StartActivity.this,
                checkBox,mDialog));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(StartActivity.this);
        // A missing key reads as the empty default, so the dialog shows until "1" has been stored.
        if (sharedPreferences.getString("showdialog", "").equals("1")) {
            Thread th = new SplashDelayThread(StartActivity.this);
            th.start();
        } else {
            mDialog.show();
        }
    }

}
