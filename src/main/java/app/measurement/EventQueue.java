/*
 * Runs measurement tasks one after another on a single worker thread and lets a caller block until
 * earlier tasks finish.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.MeasurementStore;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks in order on one worker thread. The tasks record into this queue's store.
 */
public final class EventQueue {
    public final MeasurementStore store = new MeasurementStore();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        // execute returns no Future, so an exception thrown by a task is not reported to the
        // caller.
        worker.execute(task);
    }

    /**
     * Returns once every task queued before this call has run.
     */
    public void await() throws InterruptedException, ExecutionException {
        // This works because the single worker runs tasks in queue order: the empty task can only
        // finish after every task queued ahead of it.
        worker.submit(() -> { }).get();
    }
}
