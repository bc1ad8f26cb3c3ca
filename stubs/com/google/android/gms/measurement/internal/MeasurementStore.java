/*
 * Stand-in for the storage of the Google measurement service (not rebuilt here): keeps the
 * recorded events and user properties in memory.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementStore {
    public record Event(String origin, String name, Bundle params, boolean external) {
    }

    public record Property(String origin, String value) {
    }

    /** Events in the order they were recorded. */
    public final List<Event> events = new CopyOnWriteArrayList<>();
    /** User properties by name; a later value replaces the earlier one. */
    public final Map<String, Property> userProperties = new ConcurrentHashMap<>();
}
