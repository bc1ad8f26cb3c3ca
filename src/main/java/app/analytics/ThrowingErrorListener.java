/*
 * Shared ErrorListener whose onError always fails: throwing null raises a NullPointerException for
 * every error event.
 */
package app.analytics;

import app.events.ErrorEvent;
import app.events.ErrorListener;

public final class ThrowingErrorListener implements ErrorListener {
    public static final ThrowingErrorListener INSTANCE = new ThrowingErrorListener();

    @Override
    public final void onError(ErrorEvent errorEvent) {
        throw null;
    }
}
