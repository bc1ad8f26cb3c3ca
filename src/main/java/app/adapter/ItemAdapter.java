/*
 * Binds a list of feed entries to RecyclerView rows and starts the detail screen when a row is
 * tapped. onCreateViewHolder inflates item_feed and keeps its title view in a Holder, and
 * onBindViewHolder fills that view and attaches the tap handler. The list is held by reference,
 * not copied, so the adapter sees whatever its owner puts into it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.mmhd.R;
import com.renmeno.mmhd.ViewActivity;

import java.util.ArrayList;

import app.core.PasswordHasher;
import model.FeedItem;

/**
 * Shows each FeedItem's title. A tap opens ViewActivity with the item's link, title and image as
 * the feed gave them; ViewActivity decodes them.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Context context;
    public final ArrayList items;

    public ItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every element must be a FeedItem; anything else fails here with a ClassCastException.
        FeedItem item = (FeedItem) items.get(position);
        holder.title.setText(PasswordHasher.decode(item.title));
        // The listener captures this position's item, so rebinding a recycled holder replaces it
        // with a listener for the new item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ViewActivity.class);
            intent.putExtra("link", item.link);
            intent.putExtra("title", item.title);
            intent.putExtra("image", item.image);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so the count follows items added after
        // construction.
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
