/*
 * Receives the result of ThreeFragment's interstitial load. On failure it clears the ad and goes
 * straight to checkAndShowDialog. On success it stores and shows the ad, then attaches a
 * ThreeFragmentAdListener that continues the flow when the ad closes.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ThreeFragmentLoadCallback extends InterstitialAdLoadCallback {
    public final ThreeFragment fragment;

    public ThreeFragmentLoadCallback(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.fragment.interstitialAd = null;
        this.fragment.checkAndShowDialog();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.fragment.interstitialAd = interstitialAd;
        Toast.makeText(this.fragment.requireActivity(), "onAdLoaded()", Toast.LENGTH_SHORT).show();
        // The field holds the ad passed in just above, so the else branch runs only when that
        // argument is null.
        if (this.fragment.interstitialAd != null) {
            this.fragment.interstitialAd.show(this.fragment.requireActivity());
        } else {
            this.fragment.checkAndShowDialog();
        }

        // The content callback is attached to the same ad object after show() has been called on
        // it.
        interstitialAd.setFullScreenContentCallback(new ThreeFragmentAdListener(this));
    }
}
