/*
 * Wraps a single Throwable, fixed at construction, for error listeners.
 */
package app.events;

/**
 * One reported error.
 */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
