/*
 * Runs on the main thread once per parsed item. It appends the item to the list the adapter shows,
 * hides the progress bar and sets the adapter on the recycler view again.
 */
package app.loader;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ItemAdapter;
import model.FeedItem;

public final class ItemUiUpdater implements Runnable {
    public final FeedItem item;
    public final List list;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ItemAdapter adapter;

    public ItemUiUpdater(List list, FeedItem item, ProgressBar progressBar, RecyclerView recyclerView, ItemAdapter adapter) {
        this.list = list;
        this.item = item;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        list.add(item);
        progressBar.setVisibility(View.INVISIBLE);
        // Setting the same adapter again makes the view rebind from the current list, which is how
        // the new item appears.
        recyclerView.setAdapter(adapter);
    }
}
