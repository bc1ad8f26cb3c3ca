package app.ui;

import app.callback.ActionCallback;

/**
 * onComplete does nothing. This object is only passed to MobileAds.initialize.
 */
public final class OneFragmentCallback implements ActionCallback {
    @Override
    public final void onComplete() {
        int i = OneFragment.ZERO;
    }
}
