package app.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op initialization listener for callers that need one but no action.
 */
public final class ViewActivityCallback implements OnInitializationCompleteListener {

    public ViewActivityCallback() {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do
    }
}
