/*
 * Fetches a JSON feed from a URL and hands its entries to the UI. run must execute off the main
 * thread, because it opens an HttpURLConnection and reads the whole body. The parsed entry array
 * then goes to FeedEntryAdder through the activity's UI thread. The list, recycler view and
 * adapter are held to pass on to FeedEntryAdder and ItemUiUpdater, which fill the shared list. The
 * progress bar is passed on as well and is also hidden here on failure. The executor is shut down
 * at the end of run, so each executor serves one load.
 */
package app.loader;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ItemAdapter;

public final class FeedLoader implements Runnable {
    public final String url;
    public final List list;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ItemAdapter adapter;
    public final Activity activity;
    public final String title;
    public final ExecutorService executor;

    public FeedLoader(String url, FragmentActivity activity, String title, ExecutorService executor,
                      ArrayList list, ProgressBar progressBar, RecyclerView recyclerView, ItemAdapter adapter) {
        this.url = url;
        this.activity = activity;
        this.title = title;
        this.executor = executor;
        this.list = list;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    // Downloads the feed JSON and hands its entries to the UI thread.
    @Override
    public void run() {
        // The response stays empty when the request throws or the status is not 200. The parse
        // below then throws, and the progress bar gives way to an error toast.
        String response = "";
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStreamReader isr = new InputStreamReader(conn.getInputStream())) {
                        try (BufferedReader reader = new BufferedReader(isr, 8192)) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // readLine strips line endings, so the body is joined without
                                // them; JSON parsing does not need them.
                                response = response + line;
                            }
                        }
                    }
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading the response
                // throws.
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Any parse failure, including a missing "feed" object or "entry" array, lands in the
            // error branch below.
            JSONObject jsonObject = new JSONObject(response);
            JSONObject feed = jsonObject.getJSONObject("feed");
            JSONArray entries = feed.getJSONArray("entry");
            // FeedEntryAdder runs on the UI thread and posts each item to the main looper a second
            // time.
            activity.runOnUiThread(new FeedEntryAdder(this, entries, title));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
            });
        }
        // This runs after both branches, so the executor accepts no new tasks once this load ends;
        // tasks already submitted still run.
        executor.shutdown();
    }
}
