/*
 * Receives each reported error as an ErrorEvent through one callback.
 */
package app.events;

public interface ErrorListener {
    void onError(ErrorEvent errorEvent);
}
