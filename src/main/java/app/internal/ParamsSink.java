/*
 * Base for holders of current parameter values; subclasses decide how update combines new params
 * with those values.
 */
package app.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the current parameter values and takes new ones through update.
 */
public abstract class ParamsSink {
    /**
     * A ConcurrentHashMap, so other threads can read it, but it never holds a null key or value.
     */
    public final Map<String, String> values = new ConcurrentHashMap<>();

    /**
     * With merge, params are added to values. Without it, params replace values.
     */
    public abstract void update(Map<String, String> params, boolean merge);
}
