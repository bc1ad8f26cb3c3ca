/*
 * Installed on each loaded interstitial by AdLoadCallback, it reaches the activity through that
 * callback's owner field. Clearing interstitialAd before calling loadDetails means the activity no
 * longer holds an ad that has ended, and details load whether the ad closed normally or never
 * appeared.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.renmeno.mmhd.ViewActivity;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal and a failed show both drop the held ad and refresh details; showing only logs.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        ViewActivity.loadDetails(owner.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same handling as dismissal, so a show failure does not stop details from loading.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        ViewActivity.loadDetails(owner.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
