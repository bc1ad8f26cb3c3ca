/*
 * Collects the matching user properties from the executor's store into a fresh map, then publishes
 * it through the reference with a single set. A reader of the reference therefore sees either the
 * old value or the whole result, never a half-filled map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fills the reference with the user properties set by origin whose names start with prefix, as
 * name to value. An external caller does not see the reserved "_" names.
 */
public final class FetchPropertiesTask implements Runnable {
    public final ServiceExecutor executor;
    public final AtomicReference<Map<String, String>> reference;
    public final String origin;
    public final String prefix;
    public final ServiceBundle bundle;

    public FetchPropertiesTask(ServiceExecutor executor, AtomicReference<Map<String, String>> reference, String origin, String prefix, ServiceBundle bundle) {
        this.executor = executor;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Map<String, String> found = new HashMap<>();
        executor.store.userProperties.forEach((name, property) -> {
            // Objects.equals lets origin be null, in which case only properties whose origin is
            // null match. An empty prefix matches every name. Example: "_ln" set by "fcm" and
            // asked for with prefix "_l" is kept for an internal call and skipped for an external
            // one.
            if (Objects.equals(origin, property.origin()) && name.startsWith(prefix) && !(bundle.external && name.startsWith("_"))) {
                found.put(name, property.value());
            }
        });
        // When nothing matches, the reference gets an empty map, not null.
        reference.set(found);
    }
}
