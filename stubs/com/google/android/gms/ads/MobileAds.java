/* Stand-in for the Google Mobile Ads SDK entry point (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

import android.content.Context;

import app.callback.ActionCallback;

public final class MobileAds {

    /** Nothing to start here: reports completion at once. */
    public static void initialize(Context context, ActionCallback callback) {
        callback.onComplete();
    }
}
