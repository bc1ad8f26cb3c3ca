/* Stand-in for the Google Mobile Ads SDK entry point (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    /** Nothing to start here: reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Runs before initialize returns; the real SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
