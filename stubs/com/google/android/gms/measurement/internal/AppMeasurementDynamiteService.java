/*
 * Stand-in for Google Play services' AppMeasurementDynamiteService (the measurement service): its
 * calls run on a runtime over its own in-memory store.
 */
package com.google.android.gms.measurement.internal;

import app.core.ServiceRuntime;

public class AppMeasurementDynamiteService {
    public final ServiceRuntime r = new ServiceRuntime(new MeasurementStore());
}
