/*
 * Records a parameterless event into the executor's store and hands that same event to the
 * callback.
 */
package app.core;

import app.measurement.ResultCallback;

import com.google.android.gms.measurement.internal.MeasurementStore;

/**
 * Records the event name, without parameters, under origin, and answers the callback with the
 * recorded event.
 */
public final class LogEventTask implements Runnable {
    public final ServiceExecutor executor;
    public final String name;
    public final String origin;
    public final ServiceBundle bundle;
    public final ResultCallback callback;

    public LogEventTask(ServiceExecutor executor, String name, String origin, ServiceBundle bundle, ResultCallback callback) {
        this.executor = executor;
        this.name = name;
        this.origin = origin;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public void run() {
        MeasurementStore.Event event = new MeasurementStore.Event(origin, name, null, bundle.external);
        // The event is added before the callback runs, so the callback can already find it in
        // store.events; both steps happen on the thread that runs this task.
        executor.store.events.add(event);
        callback.onResult(event);
    }
}
