/*
 * Shared static lists checked before FCM events are logged. blockedOrigins can change at run time;
 * the other two are fixed.
 */
package app.filter;

import app.measurement.KeyList;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the FCM integration may log. "fcm" is not a blocked origin at the start.
 */
public final class FcmFilter {
    /**
     * A concurrent key set, so origins can be added and removed while other threads read it.
     */
    public static final Set<String> blockedOrigins = ConcurrentHashMap.newKeySet();
    /** Events only the measurement service itself logs: session start, engagement, first open. */
    public static final Set<String> blockedEvents = Set.of("_s", "_e", "_f");
    /** Parameter keys only the measurement service sets: origin and session id. */
    public static final KeyList reservedKeys = new KeyList("_o", "_sid");
}
