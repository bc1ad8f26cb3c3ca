/* Stand-in for the ads SDK's load error, handed to onAdFailedToLoad. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
