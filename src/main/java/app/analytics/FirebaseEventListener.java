/*
 * Forwards events and language changes, tagged with the origin "fcm", into the queue of a
 * MeasurementClient after checking them against the static lists in FcmFilter. onEvent drops
 * everything when "fcm" is a blocked origin, and drops blocked event names and any bundle holding
 * a reserved key. For "_cmp" it also adds a "_cis" marker before queueing an EventTask.
 * onLanguageChanged queues a LanguageTask under the same origin check. Both methods read
 * FcmFilter's shared static state on each call and reach the client only through its queue's
 * enqueue.
 */
package app.analytics;

import android.os.Bundle;

import app.common.Checks;


import app.internal.MeasurementClient;

import app.measurement.EventQueue;
import app.measurement.EventTask;
import app.measurement.KeyList;
import app.measurement.LanguageTask;

import app.filter.FcmFilter;

public final class FirebaseEventListener implements EventListener {
    public static volatile FirebaseEventListener instance;
    public final MeasurementClient analytics;

    @Override
    public final void onEvent(String eventName, Bundle params) {
        // The check runs on every call, so a change to blockedOrigins takes effect at once in both
        // methods.
        if (FcmFilter.blockedOrigins.contains("fcm")) {
            return;
        }

        // Blocked events and events carrying a reserved parameter key are dropped
        boolean allowed = false;
        if (!FcmFilter.blockedEvents.contains(eventName)) {
            allowed = true;
            KeyList reservedKeys = FcmFilter.reservedKeys;
            int count = reservedKeys.size;
            // One reserved key present in params is enough to drop the event; with an empty key
            // list only the event-name check applies.
            for (int i = 0; i < count; i++) {
                if (params.containsKey(reservedKeys.get(i))) {
                    allowed = false;
                    break;
                }
            }
        }
        if (!allowed) {
            return;
        }

        boolean shouldLog = true;
        // For "_cmp" the origin and reserved-key checks run again; the event is tagged and kept
        // only when they still pass, otherwise nothing is queued.
        if ("_cmp".equals(eventName)) {
            boolean tagged = false;
            if (!FcmFilter.blockedOrigins.contains("fcm")) {
                boolean hasReservedKey = false;
                KeyList reservedKeys = FcmFilter.reservedKeys;
                int count = reservedKeys.size;
                for (int i = 0; i < count; i++) {
                    if (params.containsKey(reservedKeys.get(i))) {
                        hasReservedKey = true;
                        break;
                    }
                }
                if (!hasReservedKey) {
                    // This writes into the caller's Bundle, so the marker is still in params after
                    // onEvent returns.
                    params.putString("_cis", "fcm_integration");
                    tagged = true;
                }
            }
            if (!tagged) {
                shouldLog = false;
            }
        }

        if (shouldLog) {
            EventQueue eventQueue = this.analytics.queue;
            // The EventTask receives the same queue it is enqueued on, plus the origin, event name
            // and the possibly tagged params.
            eventQueue.enqueue(new EventTask(eventQueue, "fcm", eventName, params, true));
        }
    }

    @Override
    public final void onLanguageChanged(String languageTag) {
        if (FcmFilter.blockedOrigins.contains("fcm")) {
            return;
        }

        EventQueue languageQueue = this.analytics.queue;
        // The fixed key "_ln" and the new language tag go to LanguageTask, under origin "fcm" and
        // on the client's queue.
        languageQueue.enqueue(new LanguageTask(languageQueue, "fcm", "_ln", languageTag));
    }

    /**
     * analytics is fixed at construction, and every task this listener creates goes to that
     * client's queue.
     */
    public FirebaseEventListener(MeasurementClient measurementClient) {
        Checks.checkNotNull(measurementClient);
        this.analytics = measurementClient;
    }
}
