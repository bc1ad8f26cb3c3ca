/*
 * When run on the queue's worker, appends one event built from the fields given at construction to
 * the queue's store.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.MeasurementStore;

/**
 * Records one event. origin and params may be null; external marks an event that comes from
 * outside the app's own code.
 */
public final class EventTask implements Runnable {
    public final EventQueue queue;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean external;

    public EventTask(EventQueue queue, String origin, String name, Bundle params, boolean external) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.external = external;
    }

    @Override
    public void run() {
        // Each run adds another event, so running the same task twice records the event twice.
        queue.store.events.add(new MeasurementStore.Event(origin, name, params, external));
    }
}
