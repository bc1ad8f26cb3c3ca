/*
 * Creates the executor once and returns that same instance on every call, so all users share one
 * worker thread and one store.
 */
package app.core;

import com.google.android.gms.measurement.internal.MeasurementStore;

/**
 * One service executor over one measurement store, shared by the app and the service.
 */
public final class ServiceRuntime {
    private final ServiceExecutor executor;

    public ServiceRuntime(MeasurementStore store) {
        this.executor = new ServiceExecutor(store);
    }

    public ServiceExecutor serviceExecutor() {
        return executor;
    }
}
