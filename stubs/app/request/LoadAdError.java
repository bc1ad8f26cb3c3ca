/* Stand-in for the ads SDK's load error, handed to onAdFailedToLoad. */
package app.request;

public final class LoadAdError {
}
