/*
 * One method that receives a call's result, typed only as Object.
 */
package app.measurement;

/**
 * Receives the result of a measurement service call, on the service's worker thread.
 */
public interface ResultCallback {
    void onResult(Object result);
}
