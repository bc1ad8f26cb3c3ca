/* Stand-in for the ads SDK's initialization status, handed to OnInitializationCompleteListener. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
