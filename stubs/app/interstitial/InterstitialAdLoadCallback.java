/* Stand-in for the ads SDK's interstitial load callback. */
package app.interstitial;

import app.request.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
