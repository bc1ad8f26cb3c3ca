/*
 * Exercises ActionTask's three constructors against a real ServiceRuntime and the dynamite
 * service: merging parameters into a ParamsHost, fetching user properties, and logging an event.
 * Work handed to a ServiceExecutor is awaited by submitting an empty task and calling get on it,
 * since the single worker runs tasks in order.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import app.core.AppServices;
import app.core.ServiceExecutor;
import app.core.ServiceRuntime;
import app.internal.EventParams;
import app.internal.ParamsHost;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.MeasurementStore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    private final ServiceRuntime runtime = new ServiceRuntime(new MeasurementStore());
    private final ServiceExecutor executor = runtime.serviceExecutor();
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Test
    public void kindZeroMergesActionAndNonEmptyPairs() {
        ParamsHost host = new ParamsHost();
        host.values.put("old", "1");
        // Of these pairs only ("a", "1") is kept: the pair with the empty key and the pair with
        // the null value are both skipped.
        Pair[] pairs = {Pair.create("a", "1"), Pair.create("", "2"), Pair.create("b", null)};
        // With no EventParams the update merges, so "old" survives next to "action" = "play".
        new ActionTask(host, null, "play", pairs).run();
        assertEquals(Map.of("old", "1", "action", "play", "a", "1"), host.values);
        EventParams eventParams = new EventParams();
        new ActionTask(host, eventParams, "stop", pairs).run();
        assertEquals(Map.of("action", "stop", "a", "1"), eventParams.params);
        // With EventParams given, the host's values are replaced, not merged, leaving exactly what
        // was written into eventParams; "old" and "play" are gone.
        assertEquals(eventParams.params, host.values);
    }

    @Test
    public void kindsOneAndTwoSubmitTheirTasks() throws Exception {
        executor.store.userProperties.put("_ln", new MeasurementStore.Property("fcm", "fr"));
        // Asks for origin "fcm" properties whose names start with "_l"; the "_ln" entry put above
        // is the only match.
        new ActionTask(new AppServices(runtime), result, "fcm", "_l").run();
        executor.submit(() -> { }).get();
        assertEquals(Map.of("_ln", "fr"), result.get());

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        ServiceExecutor serviceExecutor = service.r.serviceExecutor();
        // This form records the event "open" under origin "app", with no params and external
        // false, and passes it to result.set.
        new ActionTask(service, result::set, "open", "app").run();
        serviceExecutor.submit(() -> { }).get();
        assertEquals(new MeasurementStore.Event("app", "open", null, false), result.get());
        // The event given to the callback equals the one in the store, and it is the only event
        // stored.
        assertEquals(List.of(result.get()), serviceExecutor.store.events);
    }

    @Test
    public void failingCheckSubmitsNothing() throws Exception {
        // Run on the executor's own worker thread, checkThread fails.
        ExecutionException failure = assertThrows(ExecutionException.class,
                () -> executor.submit(new ActionTask(new AppServices(runtime), result, "fcm", "")).get());
        assertTrue(failure.getCause() instanceof IllegalStateException);
        executor.submit(() -> { }).get();
        // Any fetch that ran would set a map, even an empty one, so a null result shows that none
        // was submitted.
        assertNull(result.get());
    }
}
