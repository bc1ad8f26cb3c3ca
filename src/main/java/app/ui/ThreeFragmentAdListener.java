/*
 * Full-screen content callback for ThreeFragment's interstitial. When the ad is dismissed or fails
 * to show, it clears the fragment's ad reference and moves on to checkAndShowDialog; a successful
 * show is only logged.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ThreeFragmentAdListener extends FullScreenContentCallback {
    public final ThreeFragmentLoadCallback owner;

    public ThreeFragmentAdListener(ThreeFragmentLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal and a failure to show take the same path, so the user reaches the dialog or
        // the download either way.
        this.owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        this.owner.fragment.checkAndShowDialog();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        this.owner.fragment.checkAndShowDialog();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
