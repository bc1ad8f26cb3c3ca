package app.loader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class OpenLinkListener implements View.OnClickListener {
    public final Context context;
    public final String url;

    public OpenLinkListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    // Opens the link; falls back to a fixed store listing when nothing can handle it.
    @Override
    public void onClick(View v) {
        // If nothing can view the URL, the store link is tried instead. If that also has no
        // handler, an error toast shows.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.app")));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
