/*
 * Writes one user property into the queue's store when run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.MeasurementStore;

/**
 * Sets one user property, such as "_ln" for the language.
 */
public final class LanguageTask implements Runnable {
    public final EventQueue queue;
    public final String origin;
    public final String name;
    public final String value;

    public LanguageTask(EventQueue queue, String origin, String name, String value) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // put replaces any earlier property of the same name whatever its origin, so the last task
        // to run wins.
        queue.store.userProperties.put(name, new MeasurementStore.Property(origin, value));
    }
}
