/*
 * Checks what FirebaseEventListener queues on an EventQueue: events under origin "fcm" marked
 * external, a "_cis" tag in "_cmp" params, and nothing for blocked events, reserved keys or a
 * blocked origin. Each test calls queue.await before asserting, so every task the listener queued
 * has already run.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.filter.FcmFilter;
import app.internal.MeasurementClient;
import app.measurement.EventQueue;

import com.google.android.gms.measurement.internal.MeasurementStore.Event;
import com.google.android.gms.measurement.internal.MeasurementStore.Property;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseEventListenerTest {
    private final EventQueue queue = new EventQueue();
    private final FirebaseEventListener listener = new FirebaseEventListener(new MeasurementClient(queue));

    @After
    public void unblockFcm() {
        // blockedOrigins is static and shared by all tests, so "fcm" added by one test must be
        // removed here, or later tests would see every event dropped.
        FcmFilter.blockedOrigins.remove("fcm");
    }

    @Test
    public void eventIsQueuedUnderFcmAndCmpIsTagged() throws Exception {
        Bundle params = new Bundle();
        Bundle cmp = new Bundle();
        listener.onEvent("open", params);
        listener.onEvent("_cmp", cmp);
        queue.await();
        // The tag is written into the caller's own Bundle, which is why the test reads it back
        // from cmp.
        assertEquals("fcm_integration", cmp.getString("_cis"));
        assertEquals(List.of(new Event("fcm", "open", params, true), new Event("fcm", "_cmp", cmp, true)), queue.store.events);
    }

    @Test
    public void blockedEventReservedKeyAndBlockedOriginAreDropped() throws Exception {
        Bundle reserved = new Bundle();
        reserved.putString("_o", "app");
        listener.onEvent("_s", new Bundle());
        // Dropped because its params carry "_o", one of FcmFilter.reservedKeys.
        listener.onEvent("open", reserved);
        FcmFilter.blockedOrigins.add("fcm");
        // A blocked origin drops the event before params is read.
        listener.onEvent("open", null);
        // With "fcm" blocked, the language change also leaves no "_ln" property.
        listener.onLanguageChanged("fr");
        queue.await();
        assertTrue(queue.store.events.isEmpty());
        assertTrue(queue.store.userProperties.isEmpty());
    }

    @Test
    public void languageChangeQueuesLn() throws Exception {
        listener.onLanguageChanged("de-DE");
        queue.await();
        // The language is stored as given, region included, under "_ln" with origin "fcm".
        assertEquals(new Property("fcm", "de-DE"), queue.store.userProperties.get("_ln"));
    }
}
