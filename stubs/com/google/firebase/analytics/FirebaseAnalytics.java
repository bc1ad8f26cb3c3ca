/*
 * Stand-in for Firebase Analytics (a Google service, not rebuilt here): one instance per process,
 * whose events go to the app's measurement EventQueue.
 */
package com.google.firebase.analytics;

import android.content.Context;

import app.measurement.EventQueue;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final EventQueue eventQueue = new EventQueue();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
