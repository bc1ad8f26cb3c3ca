/*
 * Callback contract for receiving named events with their parameters, and for language changes.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);

    void onLanguageChanged(String language);
}
