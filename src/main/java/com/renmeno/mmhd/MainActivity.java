/*
 * Runs the main screen: it logs an analytics event, sets up the toolbar, and, when a network is
 * available, fetches from a Base64-encoded link stored in resources. The fetch runs on a
 * one-thread executor while the UI thread blocks for the answer. The comma-separated answer is
 * split, and each field is run through PasswordHasher.decode. The decoded fields drive a version
 * check, the title hint and the unlock button's CodeUnlockListener. With no network or an unusable
 * answer, DialogHelper shows an error dialog instead. It then sets up the navigation drawer and
 * its toggle, and onBackPressed closes an open start drawer before leaving.
 */
package com.renmeno.mmhd;

import a8.ConnectionChecker;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.core.PasswordHasher;
import app.handlers.CodeUnlockListener;

import app.measurement.EventQueue;
import app.measurement.EventTask;

import app.loader.DialogHelper;
import app.loader.LinkTasks;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public static final int startIndex = 0;
    /**
     * updateUrl and latestVersion stay null unless onCreate gets an answer with at least five
     * fields.
     */
    public String updateUrl;
    public final LinkTasks linkDecoder = new LinkTasks();
    public final PasswordHasher textDecoder = new PasswordHasher();
    public String latestVersion;

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes the start-side drawer if it is open. The activity handles back
        // normally only when that drawer is closed or absent.
        View gravityView = drawer.findDrawerWithGravity(Gravity.START);
        boolean isOpenView = gravityView != null && DrawerLayout.isDrawerOpen(gravityView);
        if (isOpenView)
            drawer.closeDrawers();
        else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Log the "main_activity_ready" analytics event without parameters
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
        EventQueue eventQueue = firebaseAnalytics.eventQueue;
        eventQueue.enqueue(new EventTask(eventQueue, null, "main_activity_ready", null, false));

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        // The fetch is attempted only with a network; otherwise control goes to the error dialog
        // in the else branch.
        boolean isInternetAvailable = ConnectionChecker.isNetworkAvailable(this);
        if (isInternetAvailable) {
            byte[] linkBytes = Base64.decode(getString(R.string.shwelink), Base64.DEFAULT);
            String linkUrl = new String(linkBytes, StandardCharsets.UTF_8);
            // The executor is shut down right after submit, so the queued task still finishes and
            // then the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<String> future = executor.submit(new LinkTasks.LinksCallable(linkUrl));
            executor.shutdown();
            String result = null;
            try {
                // Waits for the fetch to finish before the rest of onCreate runs. An execution
                // error or interruption prints its trace and leaves the result null.
                result = future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            // The response needs at least five comma-separated fields in this order: title, unlock
            // code, version, update URL, data URL. A field cannot contain a comma. Each field is
            // passed through textDecoder. Without a result or with fewer fields, only the error
            // dialog shows, as with no network.
            String[] splitResult = result == null ? new String[0] : result.split(",");
            if (splitResult.length < 5) {
                new DialogHelper().showNetError(MainActivity.this);
            } else {
                String title = splitResult[0];
                String code = splitResult[1];
                String version = splitResult[2];
                String updUrl = splitResult[3];
                String dwn = splitResult[4];
                String text = textDecoder.decode(title);
                String unlockCode = textDecoder.decode(code);
                String dataUrl = textDecoder.decode(dwn);
                System.out.println(dataUrl);
                latestVersion = textDecoder.decode(version);
                updateUrl = textDecoder.decode(updUrl);
                // Only the exact decoded string "1.4" counts as current. Any other value, for
                // example "1.5" or "1.40", opens the update dialog with updateUrl.
                if (latestVersion.equals("1.4")) {
                    Toast.makeText(MainActivity.this, "Latest Version", Toast.LENGTH_SHORT).show();
                } else {
                    DialogHelper
                            .showUpdateDialog(MainActivity.this, updateUrl);
                }
                TextView titleHint = findViewById(R.id.titleHint);
                titleHint.setText(text);
                EditText passBox = findViewById(R.id.passBox);
                Button btn_go = findViewById(R.id.goHome);
                // The button gets a listener only in this branch, so after a failed fetch or with
                // no network it stays without one.
                btn_go.setOnClickListener(new CodeUnlockListener
                        (MainActivity.this, passBox, unlockCode, dataUrl));
            }
        } else {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.showNetError(MainActivity.this);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
            // The toggle is added as a drawer listener, and the list is created first because it
            // can still be null on the DrawerLayout.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar
            );
            if (drawer.mListeners == null) {
                drawer.mListeners = new ArrayList<>();
            }
            drawer.mListeners.add(toggle);
                // Sync the toggle icon with the current drawer state
                DrawerArrowDrawable toggleArrow = toggle.mSlider;
                View drawerView = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                boolean isGravityView2 = (drawerView != null && DrawerLayout.isDrawerOpen(drawerView));
                // The slider sits at 1.0 (arrow) when the start drawer is open and at 0.0
                // (hamburger) when it is closed.
                float slideOffset2 = isGravityView2 ? 1.0f : 0.0f;
                toggle.setPosition(slideOffset2);
                View drawerView2 = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                boolean isGravityView = (drawerView2 != null && DrawerLayout.isDrawerOpen(drawerView2));
                // The content description names the action a tap will take: close when the drawer
                // is open, open otherwise.
                int contentDescRes = isGravityView
                        ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
                        // The warning is logged at most once per toggle, and only when the
                        // navigation icon is not visible.
                        if (!toggle.mWarnedForDisplayHomeAsUp) {
                    if (!toggle.mActivityImpl.isNavigationVisible()) {
                        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                        toggle.mWarnedForDisplayHomeAsUp = true;
                    }
                }
                toggle.mActivityImpl.setActionBarUpIndicator(toggleArrow, contentDescRes);
            // Registers this activity as the listener for drawer menu item selections.
            navigationView.setNavigationItemSelectedListener(MainActivity.this);
    }
}
