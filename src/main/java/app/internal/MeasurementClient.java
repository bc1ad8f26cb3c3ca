/*
 * Wraps one EventQueue so app code can enqueue measurement tasks on it.
 */
package app.internal;

import app.measurement.EventQueue;

/**
 * The app's handle on the measurement queue.
 */
public final class MeasurementClient {
    public final EventQueue queue;

    public MeasurementClient(EventQueue queue) {
        this.queue = queue;
    }
}
