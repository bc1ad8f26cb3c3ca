package app.handlers;

import android.util.Log;

import androidx.fragment.app.s_2;

import com.renmeno.mmhd.ViewActivity;

/**
 * Screen-content callbacks for a loaded interstitial held by the owner's activity.
 */
public final class AdDismissCallback extends s_2 {

    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void f() {
        // f and i both drop the held ad and refresh details; j only logs.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        ViewActivity.loadDetails(owner.activity);
    }

    @Override
    public void i() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        ViewActivity.loadDetails(owner.activity);
    }

    @Override
    public void j() {
        Log.d("TAG", "The ad was shown.");
    }
}
