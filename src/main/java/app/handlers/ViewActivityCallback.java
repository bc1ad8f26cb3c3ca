package app.handlers;

import callback.ActionCallback;

/**
 * No-op ActionCallback for callers that need one but no action.
 */
public final class ViewActivityCallback implements ActionCallback {

    public ViewActivityCallback() {}

    @Override
    public void onAction() {
        // Nothing to do
    }
}
