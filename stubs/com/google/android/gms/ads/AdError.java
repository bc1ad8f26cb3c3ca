/* Stand-in for the ads SDK's error, handed to onAdFailedToShowFullScreenContent. */
package com.google.android.gms.ads;

/**
 * Carries no code or message.
 */
public class AdError {
}
