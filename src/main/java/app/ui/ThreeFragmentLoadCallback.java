package app.ui;

import android.widget.Toast;

import app.request.LoadAdError;

import app.interstitial.InterstitialAd;
import app.interstitial.InterstitialAdLoadCallback;

/**
 * Any load outcome ends in the ad being shown or in ThreeFragment.checkAndShowDialog running.
 */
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
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        this.fragment.interstitialAd = interstitialAd;
        Toast.makeText(this.fragment.M(), "onAdLoaded()", 0).show();
        InterstitialAd interstitialAd2 = this.fragment.interstitialAd;
        if (interstitialAd2 != null) {
            // After showing, the dialog step waits for ThreeFragmentAdListener's dismiss or
            // show-failure callback.
            interstitialAd2.show(this.fragment.M());
        } else {
            this.fragment.checkAndShowDialog();
        }

        // The listener is attached to the loaded ad object, not through the fragment field.
        interstitialAd.setFullScreenContentCallback(new ThreeFragmentAdListener(this));
    }
}
