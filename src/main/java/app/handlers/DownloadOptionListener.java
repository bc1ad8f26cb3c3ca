/*
 * Hands a resolved download URL to an external download manager app that may be installed under
 * any of three package names. It probes each name with the PackageManager. If none is installed,
 * it opens the app's store listing instead. Otherwise it launches the chosen package's editor
 * activity with the URL to add and a flag to open its list.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.renmeno.mmhd.ViewActivity;

public final class DownloadOptionListener implements DialogInterface.OnClickListener {

    public final ViewActivity activity;
    public final String url;

    public DownloadOptionListener(ViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Default target, kept when the free build is installed and the paid one is not.
        String packageName = "com.dv.adm";
        boolean hasOld = false;
        boolean hasFree = false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means this build is installed.
            activity.getPackageManager().getPackageInfo("com.dv.adm", PackageManager.GET_ACTIVITIES);
            hasFree = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        boolean hasPaid = false;
        try {
            activity.getPackageManager().getPackageInfo("com.dv.adm.pay", PackageManager.GET_ACTIVITIES);
            hasPaid = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        try {
            activity.getPackageManager().getPackageInfo("com.dv.adm.old", PackageManager.GET_ACTIVITIES);
            hasOld = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        if (!hasFree && !hasPaid && !hasOld) {
            // No download manager installed: open its store page
            try {
                // The market scheme is tried first; if no app handles it, the web store page is
                // tried, and the toast appears only if both fail.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException e) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Prefer the paid build, then the free one, then the old one
            if (hasPaid) {
                packageName = "com.dv.adm.pay";
            } else if (!hasFree) {
                packageName = "com.dv.adm.old";
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // An explicit component targets that activity in the chosen package; the two
                // extras carry the URL to queue and a flag asking it to open its list.
                intent.setClassName(packageName, "com.dv.adm.AEditor");
                intent.putExtra("com.dv.get.ACTION_LIST_ADD", url);
                intent.putExtra("com.dv.get.ACTION_LIST_OPEN", true);
                activity.startActivity(intent);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
