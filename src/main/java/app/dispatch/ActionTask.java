/*
 * Runnable that packages one of three deferred actions, chosen by the constructor and recorded in
 * kind, and performs it in run(). Kind 0 merges an "action" entry and extra string pairs into a
 * map and hands that map to a ParamsHost. Kinds 1 and 2 obtain a ServiceExecutor, call checkThread
 * and then checkState on it, build a bundle, and submit a fetch-properties or log-event task. The
 * four Object and String fields hold different types for each kind, so each constructor and its
 * matching case in run() must agree on which value sits in which field.
 */
package app.dispatch;

import app.core.AppServices;
import app.core.FetchPropertiesTask;
import app.core.LogEventTask;
import app.core.ServiceBundle;
import app.core.ServiceExecutor;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.internal.EventParams;
import app.internal.ParamsHost;
import app.internal.ParamsSink;

import app.measurement.ResultCallback;

public final class ActionTask implements Runnable {
    /**
     * Holds 0, 1 or 2 and is set only by the constructors; run() treats any value other than 0 and
     * 1 as kind 2.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final String text;
    public final Object extra;

    public ActionTask(ParamsHost paramsHost, EventParams eventParams, String eventName, Pair[] params) {
        this.kind = 0;
        this.callback = paramsHost;
        this.extra = eventParams;
        this.text = eventName;
        this.target = params;
    }

    /**
     * For kind 1, text holds the appId and extra holds the eventKey, the reverse of kind 2.
     */
    public ActionTask(AppServices appServices, AtomicReference atomicReference, String appId, String eventKey) {
        this.kind = 1;
        this.target = appServices;
        this.callback = atomicReference;
        this.text = appId;
        this.extra = eventKey;
    }

    /**
     * For kind 2, text holds the eventKey and extra holds the appId, and run() passes them to
     * LogEventTask in that order.
     */
    public ActionTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback callback, String eventKey, String appId) {
        this.kind = 2;
        this.target = appMeasurementDynamiteService;
        this.callback = callback;
        this.text = eventKey;
        this.extra = appId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ParamsSink paramsHost = (ParamsHost) this.callback;
                EventParams eventParams = (EventParams) this.extra;
                String eventName = this.text;
                Pair<String, String>[] paramsArray = (Pair<String, String>[]) this.target;
                // Without EventParams, a fresh ConcurrentHashMap copy of the host's current values
                // is filled; with EventParams, its params map is edited in place.
                Map paramsToUse = eventParams == null ? new ConcurrentHashMap(paramsHost.values) : eventParams.params;
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(eventName)) {
                    paramsToUse.put("action", eventName);
                }

                // Pairs whose key or value is null or empty are skipped, and later pairs overwrite
                // earlier ones. For eventName "open" and the pairs (a,1) and (b,""), the map gains
                // action=open and a=1 only.
                for (Pair<String, String> param : paramsArray) {
                    String paramKey = param.first;
                    String paramValue = param.second;
                    if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                        paramsToUse.put(paramKey, paramValue);
                    }
                }

                paramsHost.update(paramsToUse, false);
                return;
            }
            case 1: {
                // Both executor cases use the same sequence: checkThread, then checkState, then
                // createBundle(false), and only then submit.
                ServiceExecutor executor = ((AppServices) this.target).runtime.serviceExecutor();
                executor.checkThread();
                executor.checkState();
                ServiceBundle bundle = executor.createBundle(false);
                executor.submit(new FetchPropertiesTask(executor, (AtomicReference) this.callback, this.text, (String) this.extra, bundle));
                return;
            }
            default: {
                ServiceExecutor executor = ((AppMeasurementDynamiteService) this.target).r.serviceExecutor();
                executor.checkThread();
                executor.checkState();
                ServiceBundle bundle = executor.createBundle(false);
                executor.submit(new LogEventTask(executor, this.text, (String) this.extra, bundle, (ResultCallback) this.callback));
                return;
            }
        }
    }
}
