/*
 * Wraps a plain HashMap, so unlike ParamsSink values it accepts null keys and values.
 */
package app.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one event, edited in place by whoever fills them.
 */
public final class EventParams {
    public final Map<String, String> params = new HashMap<>();
}
