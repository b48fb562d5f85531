/*
 * One Runnable carries an int kind and three objects, and run() casts them to the types that kind
 * expects. Depending on kind, it calls into login handlers, a notification view, intent handling,
 * emoji font loading, event dispatch, performance metrics, personalization logging, task chaining
 * or job running. In most branches owner is the object acted on and argument and extra are its
 * inputs, so the creator must pair kind with matching objects or a cast fails at run time. Most
 * branches return after one step, but the job branch chooses between retry, drop and dispatch to a
 * module executor.
 */
package app.misc;

import analytics.AnalyticsLogger;
import analytics.DefaultAnalyticsLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui2.PackageQuery;
import app.ui.resource.AppResource;
import app.ui.resource.Resource;

import com.brasario.components.notification.NotificationComponent;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;

import completion.ForwardingCompletionListener;

import components.AirshipModule;

import config.ConfigSnapshot;

import dispatch.DispatchRunnable;
import dispatch.EventDispatcher;

import emoji.EmojiConfig;
import emoji.ExecutorLoaderCallback;
import emoji.FontMetadataLoader;
import emoji.MetadataLoader;

import futures.ResultCompleter;

import inject.DeferredProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import jobs.JobCallback;
import jobs.JobRequest;
import jobs.JobResult;

import kotlin.jvm.internal.Intrinsics;

import login.LoginException;
import login.ServiceException;

import messaging.IntentHandler;

import metrics.AppState;
import metrics.GaugeData;
import metrics.MetricRecord;
import metrics.MetricRecordBuilder;
import metrics.NetworkData;
import metrics.TraceData;

import notification.NotificationType;

import org.json.JSONObject;

import personalization.PersonalizationLogger;

import runner.AirshipJobRunner;

import support.SupportHelpers;

import tasks.ResultSource;

import text.StringChecks;

import transport.MetricTransport;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public TaskRunnable(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Logs a personalization assignment at most once per key and choice. It returns early if the
     * logger is unavailable, either JSON object is empty, the key has no choice entry, or the
     * choiceId is empty. For example, the first call for key k with choice c1 logs two events, a
     * repeat with c1 logs nothing, and a later c2 logs again.
     */
    private final void logPersonalizationAssignment() {
        PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.owner;
        String key = (String) this.argument;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.extra;
        J1_2 holder = personalizationLogger.holder;
        // Field a is used as a DeferredProvider whose get may return null, and in that case
        // nothing is logged.
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((DeferredProvider) holder.a).get();
        if (analyticsLogger != null) {
            JSONObject metadata = snapshot.personalizationMetadata;
            if (metadata.length() < 1) {
                return;
            }
            JSONObject values = snapshot.values;
            if (values.length() < 1) {
                return;
            }
            JSONObject choice = metadata.optJSONObject(key);
            if (choice == null) {
                return;
            }
            String choiceId = choice.optString("choiceId");
            if (choiceId.isEmpty()) {
                return;
            }
            // The map in field b keeps the last choiceId logged for each key. The check and the
            // put both run under the map's monitor, so two runs with the same key and choice log
            // only once.
            synchronized (((Map) holder.b)) {
                if (choiceId.equals(((Map) holder.b).get(key))) {
                    return;
                }
                ((Map) holder.b).put(key, choiceId);
            }
            Bundle bundle = new Bundle();
            bundle.putString("arm_key", key);
            bundle.putString("arm_value", values.optString(key));
            bundle.putString("personalization_id", choice.optString("personalizationId"));
            // armIndex falls back to -1 when the choice has no such entry.
            bundle.putInt("arm_index", choice.optInt("armIndex", -1));
            bundle.putString("group", choice.optString("group"));
            DefaultAnalyticsLogger logger = (DefaultAnalyticsLogger) analyticsLogger;
            // Two events are sent in order: first the assignment details, then an event carrying
            // only the choiceId.
            logger.logEvent("fp", "personalization_assignment", bundle);
            Bundle bundle2 = new Bundle();
            bundle2.putString("_fpid", choiceId);
            logger.logEvent("fp", "_fpc", bundle2);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) owner;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                LoginClient.Request request = (LoginClient.Request) argument;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle bundle = (Bundle) extra;
                Intrinsics.checkNotNullParameter(bundle, "$values");
                // If i succeeds, n gets the bundle and a null error. A LoginException from i
                // instead calls n with a null bundle and the exception.
                try {
                    customTabLoginMethodHandler.i(request, bundle);
                    customTabLoginMethodHandler.n(request, bundle, null);
                    return;
                } catch (LoginException e) {
                    customTabLoginMethodHandler.n(request, null, e);
                    return;
                }
            case 1:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) owner;
                Intrinsics.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                LoginClient.Request request2 = (LoginClient.Request) argument;
                Intrinsics.checkNotNullParameter(request2, "$request");
                Bundle bundle2 = (Bundle) extra;
                Intrinsics.checkNotNullParameter(bundle2, "$extras");
                try {
                    nativeAppLoginMethodHandler.i(request2, bundle2);
                    nativeAppLoginMethodHandler.o(request2, bundle2);
                    return;
                } catch (ServiceException e) {
                    FacebookRequestError facebookRequestError = e.requestError;
                    nativeAppLoginMethodHandler.n(request2, facebookRequestError.d, facebookRequestError.a(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (LoginException e) {
                    nativeAppLoginMethodHandler.n(request2, null, e.getMessage(), null);
                    return;
                }
            case 2:
                int defaultType = NotificationComponent.DEFAULT_TYPE;
                NotificationComponent notificationComponent = (NotificationComponent) owner;
                Intrinsics.checkNotNullParameter(notificationComponent, "this$0");
                NotificationType notificationType = (NotificationType) argument;
                Intrinsics.checkNotNullParameter(notificationType, "$type");
                Resource resource = (Resource) extra;
                Intrinsics.checkNotNullParameter(resource, "$textResource");
                notificationComponent.setVisibility(8);
                // The resource is cast to AppResource, so any other Resource type throws here.
                notificationComponent.show(notificationType, (AppResource) resource);
                return;
            case 3:
                Intent intent = (Intent) argument;
                ResultSource resultSource = (ResultSource) extra;
                IntentHandler intentHandler = (IntentHandler) owner;
                intentHandler.getClass();
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    resultSource.setResult(null);
                }
            case 4:
                PackageQuery packageQuery = (PackageQuery) owner;
                android.support.v4.media.session.a_2 loadCallback = (android.support.v4.media.session.a_2) argument;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) extra;
                packageQuery.getClass();
                try {
                    EmojiConfig emojiConfig = SupportHelpers.createEmojiConfig(packageQuery.context);
                    // A missing config is thrown into the catch below, like any load failure, so
                    // loadCallback receives the error and the executor is shut down.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) emojiConfig.loader;
                    // The executor is set under the loader's lock before load starts.
                    synchronized (fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = loaderExecutor;
                    }
                    ((MetadataLoader) emojiConfig.loader).load(new ExecutorLoaderCallback(loadCallback, loaderExecutor));
                } catch (Throwable e) {
                    loadCallback.U(e);
                    loaderExecutor.shutdown();
                }
                return;
            case 5:
                String str = (String) argument;
                Map map = (Map) extra;
                EventDispatcher.dispatch((EventDispatcher) owner, str, map);
                return;
            case 6:
                Context context = (Context) argument;
                PerfSession perfSession = (PerfSession) extra;
                SessionManager.b((SessionManager) owner, context, perfSession);
                return;
            case 7:
                MetricTransport metricTransport = (MetricTransport) owner;
                metricTransport.getClass();
                // Cases 7 to 9 follow one pattern: prepare a fresh builder, set one payload
                // (trace, network or gauge) on its record, then queue the builder with the app
                // state from extra.
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.prepare();
                MetricRecord.setTrace((MetricRecord) builder.record, (TraceData) argument);
                metricTransport.enqueue(builder, (AppState) extra);
                return;
            case 8:
                MetricTransport metricTransport2 = (MetricTransport) owner;
                metricTransport2.getClass();
                MetricRecordBuilder builder2 = MetricRecord.newBuilder();
                builder2.prepare();
                MetricRecord.setNetwork((MetricRecord) builder2.record, (NetworkData) argument);
                metricTransport2.enqueue(builder2, (AppState) extra);
                return;
            case 9:
                MetricTransport metricTransport3 = (MetricTransport) owner;
                metricTransport3.getClass();
                MetricRecordBuilder builder3 = MetricRecord.newBuilder();
                builder3.prepare();
                MetricRecord.setGauge((MetricRecord) builder3.record, (GaugeData) argument);
                metricTransport3.enqueue(builder3, (AppState) extra);
                return;
            case 10:
                logPersonalizationAssignment();
                return;
            case 11:
                Callable callable = (Callable) owner;
                Executor taskExecutor = (Executor) argument;
                ResultSource taskSource = (ResultSource) extra;
                // The callable must return a Task, whose completion is forwarded to taskSource on
                // taskExecutor. Any Exception from call, including a ClassCastException from the
                // cast, is set as the source's error instead.
                try {
                    ((Task) callable.call()).d(taskExecutor, new ForwardingCompletionListener(taskSource, 2));
                    return;
                } catch (Exception e) {
                    taskSource.setError(e);
                    return;
                }
            default:
                ((AirshipJobRunner) owner).getClass();
                // Any kind outside 0 to 11 lands here. When k(5000L) returns null, the job
                // completes with RETRY.
                UAirship airship = UAirship.k(5000L);
                JobRequest jobRequest = (JobRequest) argument;
                ResultCompleter completer = (ResultCompleter) extra;
                if (airship == null) {
                    UALog.e("UAirship not ready. Rescheduling job: %s", jobRequest);
                    completer.complete(JobResult.RETRY);
                    return;
                }
                JobResult success = JobResult.SUCCESS;
                String componentClassName = jobRequest.componentClassName;
                AirshipModule module = null;
                // An empty componentClassName skips the search. Otherwise modules are compared by
                // exact class name, and the first match wins.
                if (!StringChecks.isEmpty(componentClassName)) {
                    Iterator it = airship.b.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        AirshipModule candidate = (AirshipModule) it.next();
                        if (candidate.getClass().getName().equals(componentClassName)) {
                            module = candidate;
                            break;
                        }
                    }
                }
                // A missing module and a disabled module both complete with SUCCESS, so such jobs
                // are dropped rather than retried.
                if (module == null) {
                    UALog.e("Unavailable to find airship components for jobInfo: %s", jobRequest);
                    completer.complete(success);
                    return;
                }
                if (module.isEnabled()) {
                    // For an enabled module, completion is left to the DispatchRunnable, which
                    // receives the completer as its JobCallback, and run returns without
                    // completing it.
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(module, airship, jobRequest, (JobCallback) completer, 3);
                    module.executor.execute(dispatchRunnable);
                    return;
                } else {
                    UALog.d("Component disabled. Dropping jobInfo: %s", jobRequest);
                    completer.complete(success);
                    return;
                }
        }
    }
}
