/*
 * Handles a download button on ViewActivity. For URLs containing a fixed marker substring it
 * resolves a direct link with PopsokTasks.PopsokCallable. It then offers a dialog whose Watch
 * button goes to WatchOptionListener and whose Download button goes to DownloadOptionListener. Any
 * other URL, or a failed or slow resolution, ends in a toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.loader.PopsokTasks;

import com.renmeno.mmhd.ViewActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DownloadClickListener implements View.OnClickListener {

    public final ViewActivity activity;
    public final String url;

    public DownloadClickListener(ViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (url.contains("mediafire")) {
            // Resolve the link on a worker thread, waiting at most five seconds
            ExecutorService service = Executors.newSingleThreadExecutor();
            Future<String> future = service.submit(new PopsokTasks.PopsokCallable(url));
            String directLink;
            try {
                // The clicking thread blocks here until the result arrives or the timeout fires; a
                // timeout, an interrupt or an exception inside the callable all leave directLink
                // null.
                directLink = future.get(5L, TimeUnit.SECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                e.printStackTrace();
                directLink = null;
            } finally {
                // shutdownNow runs in every case, ending the single-use executor and interrupting
                // the worker if it is still busy after a timeout.
                service.shutdownNow();
            }
            System.out.println(directLink + "::::");
            // A null result, whether returned by the callable or set by the catch, takes the toast
            // branch.
            if (directLink != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Choose Your Download Option!");
                builder.setNegativeButton("Watch", new WatchOptionListener(activity, directLink));
                builder.setPositiveButton("Download", new DownloadOptionListener(activity, directLink));
                // Cancelable, so the back button closes the dialog without either option running.
                builder.setCancelable(true);
                builder.show();
            } else {
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
