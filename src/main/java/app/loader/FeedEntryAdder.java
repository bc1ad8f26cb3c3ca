/*
 * Turns downloaded feed entries into list items on the UI thread, where FeedLoader posts it. An
 * entry whose title text equals the wanted title holds an HTML-escaped JSON array in its content.
 * Unescaping and parsing that text gives objects with title, image, desc and link. Each object
 * becomes a FeedItem, which is posted separately to the main looper for ItemUiUpdater to add.
 */
package app.loader;

import android.os.Handler;
import android.text.Html;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.FeedItem;

public final class FeedEntryAdder implements Runnable {
    public final JSONArray entries;
    public final String title;
    public final FeedLoader feedLoader;

    public FeedEntryAdder(FeedLoader feedLoader, JSONArray ent, String tit) {
        this.feedLoader = feedLoader;
        entries = ent;
        title = tit;
    }

    // Finds the entries with the wanted title and posts each item of their content to the list.
    @Override
    public void run() {
        for (int i = 0; i < entries.length(); i++) {
            // A parse failure jumps to the catch below and drops the rest of the current entry,
            // but later entries are still checked.
            try {
                JSONObject feedEntry = entries.getJSONObject(i);
                JSONObject titleObject = feedEntry.getJSONObject("title");
                String titleText = titleObject.getString("$t");
                // Every matching entry is used, so two entries with the same title add both sets
                // of items.
                if (titleText.equals(title)) {
                    JSONObject content = feedEntry.getJSONObject("content");
                    String contentText = content.getString("$t");
                    String inner = Html.fromHtml(contentText).toString();
                    JSONArray inner2 = new JSONArray(inner);
                    for (int j = 0; j < inner2.length(); j++) {
                        JSONObject val = inner2.getJSONObject(j);
                        String headline = val.getString("title");
                        String image = val.getString("image");
                        String story = val.getString("desc");
                        String link = val.getString("link");
                        FeedItem item = new FeedItem(headline, image, story, link);

                        // Because each item is posted rather than added here, items reach the list
                        // only after this run returns, one message per item.
                        new Handler(Looper.getMainLooper()).post(new ItemUiUpdater(feedLoader.list, item,
                                feedLoader.progressBar, feedLoader.recyclerView, feedLoader.adapter));

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
