package app.handlers;

import app.callback.ActionCallback;

/**
 * No-op ActionCallback for callers that need one but no action.
 */
public final class ViewActivityCallback implements ActionCallback {

    public ViewActivityCallback() {}

    @Override
    public void onComplete() {
        // Nothing to do
    }
}
