/*
 * Receives the result of an interstitial ad load for a ViewActivity. On success it stores the ad
 * on the activity, calls ViewActivity.showAdThenLoad and attaches an AdDismissCallback that
 * handles what happens after the ad. On failure it clears the stored ad and calls loadDetails
 * directly.
 */
package app.handlers;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.renmeno.mmhd.ViewActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final ViewActivity activity;

    public AdLoadCallback(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is stored before showAdThenLoad runs, so that method can read it from the
        // activity.
        activity.interstitialAd = ad;
        Toast.makeText(activity, "onAdLoaded()", Toast.LENGTH_SHORT).show();
        ViewActivity.showAdThenLoad(activity);
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        Toast.makeText(activity, "onAdFailedToLoad() with error: ", Toast.LENGTH_SHORT).show();
        ViewActivity.loadDetails(activity);
    }
}
