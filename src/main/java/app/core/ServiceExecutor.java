/*
 * Holds the store that service calls read and write, and a single-thread worker that runs those
 * calls in submission order. checkThread and checkState throw IllegalStateException and are
 * separate from submit, which checks nothing itself. submit returns a Future whose get waits for
 * the task and rethrows its failure wrapped in an ExecutionException.
 */
package app.core;

import com.google.android.gms.measurement.internal.MeasurementStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs measurement service calls in order on one worker thread.
 */
public final class ServiceExecutor {
    /** The store of the connected service, null while no service is connected. */
    public final MeasurementStore store;
    private volatile Thread workerThread;
    /**
     * The thread factory records each worker thread it creates, and that is the thread checkThread
     * compares against; volatile makes the write visible to other threads.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> workerThread = new Thread(task));

    public ServiceExecutor(MeasurementStore store) {
        this.store = store;
    }

    /**
     * A call made from the worker thread itself could wait on its own queue, so it is refused.
     */
    public void checkThread() {
        // Before the first submit no worker exists, so workerThread is null and this never throws.
        if (Thread.currentThread() == workerThread) {
            throw new IllegalStateException("Call made on the service worker thread");
        }
    }

    public void checkState() {
        if (store == null) {
            throw new IllegalStateException("Measurement service not connected");
        }
    }

    /**
     * external marks a call that comes from outside the app's own code.
     */
    public ServiceBundle createBundle(boolean external) {
        return new ServiceBundle(external);
    }

    public Future<?> submit(Runnable task) {
        // Tasks run one at a time in the order submitted, so submitting an empty task and waiting
        // on it waits for everything submitted earlier.
        return worker.submit(task);
    }
}
