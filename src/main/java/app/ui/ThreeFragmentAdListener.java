package app.ui;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Dismissal and failure to show both clear the ad and continue to the dialog step. Showing the ad
 * only logs.
 */
public final class ThreeFragmentAdListener extends s_2 {
    public final ThreeFragmentLoadCallback owner;

    public ThreeFragmentAdListener(ThreeFragmentLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void f() {
        // The ad is dropped once dismissed, so it is never shown a second time.
        this.owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        this.owner.fragment.checkAndShowDialog();
    }

    @Override
    public final void i() {
        this.owner.fragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        this.owner.fragment.checkAndShowDialog();
    }

    @Override
    public final void j() {
        Log.d("TAG", "The ad was shown.");
    }
}
