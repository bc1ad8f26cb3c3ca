/*
 * Holds the service runtime so app-side tasks can reach its shared executor and store.
 */
package app.core;

/**
 * The app's side of the measurement service.
 */
public final class AppServices {
    public final ServiceRuntime runtime;

    public AppServices(ServiceRuntime runtime) {
        this.runtime = runtime;
    }
}
