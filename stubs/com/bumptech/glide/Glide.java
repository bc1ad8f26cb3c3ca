/* Stand-in for Glide's entry point: one instance, handing out a RequestManager per activity. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static final class RequestManagerRetriever {
        public final Glide glide;

        RequestManagerRetriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManager get(Activity activity) {
            // A new manager each call, where Glide keeps one per activity.
            return new RequestManager(glide, activity);
        }
    }
}
