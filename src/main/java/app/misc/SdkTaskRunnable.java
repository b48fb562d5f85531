/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a selector and
 * two untyped operands, and run() switches on the selector, casting target and payload to the
 * types that branch expects. A non-null pair that doesn't match its selector throws
 * ClassCastException at the casts, so callers must pair each type code with the right objects.
 * Branches cover completing task results, chaining and cancelling futures, view updates, lifecycle
 * counters kept in SharedPreferences, an install ping and access-token refresh. Two branches hand
 * off to private helpers for one-time delegate assignment and lazy list insertion.
 */
package app.misc;

import perf.AuctionHeaderItem;

import perfmetrics.ProcessState;
import perfmetrics.TraceRecord;
import perfmetrics.TraceRecordBuilder;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.a0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import alarm.AppComponentHolder;

import app.collections2.EmptyMaps;
import app.navigation.IntentEventLogger;
import app.navigation.MessagingStore;
import app.navigation.ResultSource;
import app.navigation.TokenRefreshResult;
import app.ui.anim.AnimatedLayout;
import app.util.collections.Intrinsics;
import app.worker.ConstraintTrackingTags;

import appevents.ActivityParams;
import appevents.ActivityType;

import components.DeferredProvider;
import components.LazyProviderSet;

import content.AuctionDetailContentBinding;

import controllers.StateListener;

import deviceids.AnonymousIds;

import events.LifecycleEvent;

import executors.FutureResult;
import executors.PriorityThreadFactory;

import fonts.TypefaceCallback;

import functions.BooleanAction;
import functions.Callback2;

import futures.ObservableFuture;

import graph.GraphCalls;

import http.HttpRequest;
import http.RequestException;

import inject.ProviderHandler;
import inject.ValueProvider;

import lifecycle.LifecycleTracker;

import parsing.IndexedParser;

import results.RetryResult;

import runnables.CallbackRunnable;

import safety.CrashGuard;

import sdkinternal.AttributionIdLoader;
import sdkinternal.AttributionIds;

import settable.CancelledState;
import settable.SettableResult;

import social.BatchCallback;
import social.GraphCall;
import social.LoginResult;
import social.RequestBatch;
import social.SdkCore;
import social.SdkException;
import social.TokenManager;
import social.TokenRefreshCallback;

import stream.AuctionStreamSource;

import tasks.TaskCompletion;

import text.TextDispatcher;

import tokens.TokenManagerHolder;

import trackers.StateTracker;

import transitions.ViewTagTransition;

import transport.PerfEventTransport;
import transport.QueuedEvent;

import wallet.WalletResult;

import workrunner.WorkerRunner;

import workutil.ForegroundInfoRunnable;
import workutil.SerialTaskExecutor;

import com.brasario.components.ui.toggle.ToggleComponent;
import com.facebook.AccessToken;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.D_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.actions.WalletLoadingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, selected by {@code type}, on {@code target} and {@code payload}.
 */
public final class SdkTaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(). Values outside 0–28 fall to the default branch, which
     * treats target as a SerialTaskExecutor and payload as a Runnable.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order: target comes first, then the selector, then
     * payload.
     */
    public SdkTaskRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Installs payload as the provider's delegate. The EMPTY check throws if a delegate was
     * already set. Inside the lock, the pending handler is taken and cleared in the same step that
     * sets the delegate. handle() then runs after the lock is released, so the handler's work
     * doesn't hold the provider's monitor.
     */
    private final void provide2() {
        DeferredProvider provider = (DeferredProvider) target;
        ValueProvider delegate = (ValueProvider) payload;
        if (provider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
        }
        handler.handle(delegate);
    }

    /**
     * Adds the provider's value to the set, or defers it. While values is still null, the provider
     * itself is queued in pendingProviders and get() is not called; once values exists, get() runs
     * immediately. Both paths hold the set's monitor, so other code synchronized on the set sees
     * either the queued provider or the added value.
     */
    private final void addToList() {
        LazyProviderSet set = (LazyProviderSet) target;
        ValueProvider provider = (ValueProvider) payload;
        synchronized (set) {
            if (set.values == null) {
                set.pendingProviders.add(provider);
            } else {
                set.values.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                LoginEventLogger logger = (LoginEventLogger) target;
                Bundle bundle = (Bundle) payload;
                // Skipped entirely once CrashGuard reports LoginEventLogger as crashed. Any
                // Throwable from logging is handed to CrashGuard.handle rather than propagated, so
                // a failing heartbeat doesn't escape through this branch.
                if (!CrashGuard.hasCrashed(LoginEventLogger.class)) {
                    try {
                        Intrinsics.f(logger, "this$0");
                        Intrinsics.f(bundle, "$bundle");
                        logger.eventLogger.logEvent(bundle, "fb_mobile_login_heartbeat");
                    } catch (Throwable throwable) {
                        CrashGuard.handle(LoginEventLogger.class, throwable);
                    }
                }
                return;
            }
            case 1: {
                WorkerRunner runner = (WorkerRunner) target;
                Future future = (ObservableFuture) payload;
                // Propagates cancellation: the payload future is cancelled only when the runner's
                // own result future holds a CancelledState. The true argument allows an
                // in-progress computation to be interrupted; otherwise nothing happens.
                if (runner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                }
                return;
            }
            case 2: {
                IntentEventLogger logger = (IntentEventLogger) target;
                Intent intent = (Intent) payload;
                logger.getClass();
                IntentEventLogger.log(intent);
                return;
            }
            case 3: {
                MessagingStore store = FirebaseMessaging.k;
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletion completion = (TaskCompletion) payload;
                messaging.getClass();
                // Exceptions from the call go to setException, so whoever waits on the completion
                // sees a failure instead of waiting for a result that was never set.
                try {
                    completion.setResult(messaging.a());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            case 4: {
                ResultSource source = (ResultSource) target;
                TaskCompletion completion = (TaskCompletion) payload;
                source.getClass();
                // Same completion pattern as branch 3, with the value coming from source.fetch().
                try {
                    completion.setResult(source.fetch());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            case 5: {
                AuctionHeaderItem item = (AuctionHeaderItem) target;
                Context context = (Context) payload;
                // One-shot lazy initialization: preferences are opened only if not yet set and a
                // context is available, and mode 0 is Context.MODE_PRIVATE. A null context leaves
                // preferences null for a later attempt.
                if (item.preferences == null && context != null) {
                    item.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 6: {
                TextDispatcher.dispatch((TextDispatcher) target, (String) payload);
                return;
            }
            case 7: {
                List listeners = (List) target;
                Intrinsics.f(listeners, "$listenersList");
                StateTracker tracker = (StateTracker) payload;
                Intrinsics.f(tracker, "this$0");
                for (StateListener listener : (List<StateListener>) listeners) {
                    // currentValue is assigned before notifyCallback, so a callback that reads the
                    // listener's stored value sees the state it was given. tracker.currentState is
                    // read again for each listener.
                    Object state = listener.currentValue = tracker.currentState;
                    listener.notifyCallback(listener.callback, state);
                }
                return;
            }
            case 8: {
                AnimatedLayout layout = (AnimatedLayout) payload;
                Intrinsics.f(layout, "this$0");
                Callback2 onDone = (Callback2) target;
                // The optional callback runs before the layout is hidden (visibility 8 is
                // View.GONE) and its children removed, so it can still see the child views.
                if (onDone != null) {
                    onDone.invoke();
                }
                layout.setVisibility(8);
                layout.removeAllViews();
                return;
            }
            case 9: {
                ViewGroup layout = (AnimatedLayout) target;
                Intrinsics.f(layout, "this$0");
                ImageView view = (ImageView) payload;
                Intrinsics.f(view, "$view");
                // Removes only the one ImageView from the AnimatedLayout; other children are
                // untouched.
                layout.removeView(view);
                return;
            }
            case 10: {
                Timer timer = AppStartTrace.w;
                AppStartTrace trace = (AppStartTrace) target;
                trace.getClass();
                // The builder is built here, on the thread running this task, and the resulting
                // record is logged tagged with ProcessState.FOREGROUND_BACKGROUND.
                TraceRecord record = (TraceRecord) ((TraceRecordBuilder) payload).build();
                ProcessState state = ProcessState.FOREGROUND_BACKGROUND;
                trace.b.log(record, state);
                return;
            }
            case 11: {
                ForegroundInfoRunnable runnable = (ForegroundInfoRunnable) target;
                SettableResult result = (SettableResult) payload;
                // Chains only while the runnable's future is not cancelled: result then follows
                // the future that worker.a() returns. If that future was cancelled, result is
                // cancelled too instead of being linked.
                if (!(runnable.future.value instanceof CancelledState)) {
                    result.setFuture(runnable.worker.a());
                } else {
                    result.cancel(true);
                }
                return;
            }
            case 12: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                ObservableFuture innerFuture = (ObservableFuture) payload;
                Intrinsics.f(worker, "this$0");
                Intrinsics.f(innerFuture, "$innerFuture");
                // The decision and the update both happen under the lock worker.f. When flag g is
                // set, future h is completed with a RetryResult and innerFuture is ignored;
                // otherwise h is tied to innerFuture and completes with it.
                synchronized (worker.f) {
                    if (worker.g) {
                        SettableResult future = worker.h;
                        Intrinsics.e(future, "future");
                        String tag = ConstraintTrackingTags.TAG;
                        future.set(new RetryResult());
                    } else {
                        worker.h.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 13: {
                // false is the wantsReschedule argument of JobService.jobFinished, so the job is
                // reported done without asking the scheduler to run it again.
                int value = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                return;
            }
            case 14: {
                PerfEventTransport transport = (PerfEventTransport) target;
                transport.getClass();
                QueuedEvent event = (QueuedEvent) payload;
                // Sends the queued builder together with the process state stored in the same
                // event.
                transport.send(event.builder, event.processState);
                return;
            }
            case 15: {
                ViewTagTransition transition = (ViewTagTransition) target;
                int setTagId = transition.setTagId;
                View[] views = (View[]) payload;
                // A tag id of -1 disables that step. Each view first gets its own
                // System.nanoTime() value under setTagId, then clearTagId is set to null. If both
                // ids are equal, e.g. both 42, the clear runs second and the tag ends up null.
                if (setTagId != -1) {
                    for (View view : views) {
                        view.setTag(transition.setTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(transition.clearTagId, null);
                    }
                }
                return;
            }
            case 16: {
                androidx.lifecycle.m_2 queue = (androidx.lifecycle.m_2) target;
                Intrinsics.f(queue, "this$0");
                Runnable runnable = (Runnable) payload;
                Intrinsics.f(runnable, "$runnable");
                // offer returns false when queue d can't take more items. That is turned into an
                // IllegalStateException before a() is called, so a rejected runnable never reaches
                // a().
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                queue.a();
                return;
            }
            case 17: {
                View view = (View) target;
                Intrinsics.f(view, "$view");
                // Restores scale to 1.0 on both axes over 200 ms. The end action wraps onEnd in a
                // CallbackRunnable, or is null when no callback was given, so the animation still
                // starts without one.
                ViewPropertyAnimator animator = view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200L);
                Callback2 onEnd = (Callback2) payload;
                animator.withEndAction(onEnd != null ? new CallbackRunnable(onEnd, 1) : null).start();
                return;
            }
            case 18: {
                com.google.android.material.datepicker.d_2 watcher = (com.google.android.material.datepicker.d_2) target;
                TextInputLayout layout = watcher.a;
                Context context = layout.getContext();
                String errorTitle = context.getString(2132018028);
                String invalidFormat = String.format(context.getString(2132018030), ((String) payload).replace(' ', '\u00a0'));
                String exampleFormat = context.getString(2132018029);
                Date date = new Date(D_2.f().getTimeInMillis());
                layout.setError(errorTitle + "\n" + invalidFormat + "\n" + String.format(exampleFormat, watcher.c.format(date).replace(' ', '\u00a0')));
                // The cast assumes the watcher is an A_2; any other d_2 instance throws
                // ClassCastException here, after the error has already been set.
                com.google.android.material.datepicker.A_2 selectorWatcher = (com.google.android.material.datepicker.A_2) watcher;
                selectorWatcher.j.getError();
                selectorWatcher.k.getClass();
                selectorWatcher.i.a();
                return;
            }
            case 19: {
                LifecycleTracker tracker = (LifecycleTracker) target;
                Intrinsics.f(tracker, "this$0");
                Map eventData = (Map) payload;
                Intrinsics.f(eventData, "$eventData");
                long currentTimeMillis = System.currentTimeMillis();
                AuctionDetailContentBinding storage = tracker.storage;
                long lastWake = ((SharedPreferences) storage.preferences).getLong("timestamp_last_wake", Long.MIN_VALUE);
                SharedPreferences preferences = (SharedPreferences) storage.preferences;
                // If timestamp_last_wake was never stored, the default Long.MIN_VALUE fails the
                // check and the current time stands in, giving 0 seconds awake. A wake stored
                // 90,500 ms earlier gives 90, because integer division drops the remainder.
                int secondsAwake = (int) ((currentTimeMillis - (lastWake > Long.MIN_VALUE ? preferences.getLong("timestamp_last_wake", Long.MIN_VALUE) : currentTimeMillis)) / 1000L);
                // Each counter is read, incremented and written back with apply(): count_sleep and
                // count_total_sleep by one, total_seconds_awake and prior_seconds_awake by
                // secondsAwake.
                int sleepCount = preferences.getInt("count_sleep", 0) + 1;
                preferences.edit().putInt("count_sleep", sleepCount).apply();
                preferences.getInt("count_sleep", 0);
                int totalSleepCount = preferences.getInt("count_total_sleep", 0) + 1;
                preferences.edit().putInt("count_total_sleep", totalSleepCount).apply();
                preferences.getInt("count_total_sleep", 0);
                int totalSecondsAwake = preferences.getInt("total_seconds_awake", 0) + secondsAwake;
                preferences.edit().putInt("total_seconds_awake", totalSecondsAwake).apply();
                int priorSecondsAwake = preferences.getInt("prior_seconds_awake", 0) + secondsAwake;
                preferences.edit().putInt("prior_seconds_awake", priorSecondsAwake).apply();
                // The event map copies eventData first and then adds lifecycle_type and
                // lifecycle_secondsawake, so those two keys overwrite any same-named entries from
                // the caller. LinkedHashMap keeps insertion order.
                Map map = new LinkedHashMap<>();
                map.putAll(eventData);
                storage.onEvent("sleep");
                map.put("lifecycle_type", "sleep");
                map.put("lifecycle_secondsawake", String.valueOf(secondsAwake));
                // The shared Date from storage is reset to now and formatted into lastSleepDate.
                // The same instant is persisted as timestamp_last_sleep before the sleep event is
                // sent.
                Date date = (Date) storage.date;
                date.setTime(currentTimeMillis);
                storage.lastSleepDate = ((SimpleDateFormat) storage.dateFormat).format(date);
                preferences.edit().putLong("timestamp_last_sleep", currentTimeMillis).apply();
                LifecycleEvent event = new LifecycleEvent("sleep", map);
                tracker.dispatcher.send(event);
                return;
            }
            case 20: {
                provide2();
                return;
            }
            case 21: {
                addToList();
                return;
            }
            case 22: {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                // Priority and StrictMode policy are applied to the current thread before payload
                // runs, so the task executes under them. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) payload).run();
                return;
            }
            case 23: {
                Callable callable = (Callable) target;
                AuctionStreamSource source = (AuctionStreamSource) payload;
                try {
                    // Either outcome completes source.pending, so a waiter is released whether
                    // call() returns or throws an Exception.
                    Object result = callable.call();
                    ((FutureResult) source.pending).setResult(result);
                } catch (Exception exception) {
                    ((FutureResult) source.pending).setException(exception);
                }
                return;
            }
            case 24: {
                ((TypefaceCallback) target).onTypefaceLoaded((Typeface) payload);
                return;
            }
            case 25: {
                Uri uri = (Uri) payload;
                a0_2 liveData = ((WalletLoadingActivity) target).I;
                try {
                    UALog.d("Runner starting");
                    // Issues a GET to the payload URI with no body and an empty header map. A
                    // non-null result field is treated as a URL string and posted as a
                    // WalletResult carrying that Uri.
                    Object result = ((AppComponentHolder) UAirship.i().q.d).executeRequest(new HttpRequest(uri, "GET", null, null, EmptyMaps.INSTANCE, false), new IndexedParser(19)).result;
                    if (result != null) {
                        liveData.i(new WalletResult(Uri.parse((String) result), null));
                    } else {
                        UALog.w("No result found for Wallet URL, finishing action.");
                        liveData.i(new WalletResult(null, null));
                    }
                } catch (RequestException exception) {
                    // A RequestException is not rethrown; it is posted inside a WalletResult with
                    // a null Uri, so observers of liveData learn of the failure.
                    liveData.i(new WalletResult(null, exception));
                }
                return;
            }
            case  26: {
                int state = ToggleComponent.DEFAULT_STATE;
                BooleanAction action = (BooleanAction) target;
                Intrinsics.f(action, "$runnable");
                MotionLayout layout = (MotionLayout) payload;
                Intrinsics.f(layout, "$this_whenLaidOut");
                // Runs the action with the MotionLayout as its argument.
                action.invoke(layout);
                return;
            }
            case 27: {
                String applicationId = (String) payload;
                Intrinsics.f(applicationId, "$applicationId");
                SdkCore sdk = SdkCore.INSTANCE;
                Context context = (Context) target;
                Intrinsics.e(context, "applicationContext");
                if (!CrashGuard.hasCrashed(sdk)) {
                    try {
                        AttributionIds attributionIds = AttributionIdLoader.load(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The key combines "ping" with the application id, so each application id
                        // keeps its own last-ping time in this preferences file. A value of 0
                        // means no ping is recorded.
                        String pingKey = Intrinsics.l("ping", applicationId);
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject object;
                        try {
                            HashMap typeNames = ActivityParams.TYPE_NAMES;
                            object = ActivityParams.build(ActivityType.MOBILE_INSTALL_EVENT, attributionIds, AnonymousIds.get(context), SdkCore.isEventUsageLimited(context), context);
                        } catch (JSONException exception) {
                            // A JSON build failure is rethrown as SdkException and then reaches
                            // the catch clauses below.
                            throw new SdkException("An error occurred while publishing install.", exception);
                        }
                        // For example, application id 12345 gives the POST path
                        // "12345/activities".
                        String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        SdkCore.requestFactory.getClass();
                        String tag = GraphCall.TAG;
                        GraphCall call = GraphCalls.newPost(null, path, object, null);
                        // Because of &&, the POST is executed only when no ping time is stored.
                        // The timestamp is saved only when the response has no error, so a failed
                        // publish is tried again on a later run and a successful one is not
                        // repeated.
                        if (lastPing == 0L && call.execute().error == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Exception exception) {
                        // publishing failures are ignored
                    } catch (Throwable throwable) {
                        CrashGuard.handle(sdk, throwable);
                    }
                }
                return;
            }
            case 28: {
                ArrayList callbacks = (ArrayList) target;
                Intrinsics.f(callbacks, "$callbacks");
                RequestBatch requests = (RequestBatch) payload;
                Intrinsics.f(requests, "$requests");
                // Batch callbacks run first, in list order, each with the response paired with it,
                // before any token refresh callback is processed.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    BatchCallback callback = (BatchCallback) pair.first;
                    Object response = pair.second;
                    Intrinsics.e(response, "pair.second");
                    callback.onCompleted((LoginResult) response);
                }
                for (TokenRefreshCallback refreshCallback : (ArrayList<TokenRefreshCallback>) requests.callbacks) {
                    AccessToken accessToken = refreshCallback.accessToken;
                    TokenRefreshResult refreshResult = refreshCallback.refreshResult;
                    Intrinsics.f(refreshResult, "$refreshResult");
                    AtomicBoolean permissionsCallSucceeded = refreshCallback.permissionsCallSucceeded;
                    Intrinsics.f(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Set permissions = refreshCallback.permissions;
                    Intrinsics.f(permissions, "$permissions");
                    Set declinedPermissions = refreshCallback.declinedPermissions;
                    Intrinsics.f(declinedPermissions, "$declinedPermissions");
                    Set expiredPermissions = refreshCallback.expiredPermissions;
                    Intrinsics.f(expiredPermissions, "$expiredPermissions");
                    TokenManager manager = refreshCallback.manager;
                    Intrinsics.f(manager, "this$0");
                    AtomicBoolean refreshInProgress = manager.refreshInProgress;
                    String newToken = (String) refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpirationTime = (Long) refreshResult.dataAccessExpirationTime;
                    String graphDomain = (String) refreshResult.graphDomain;
                    // Every exit from this try, including each continue, runs the finally block.
                    // The manager's refreshInProgress flag is therefore cleared once per refresh
                    // callback, whether or not a new token is stored.
                    try {
                        TokenManagerHolder holder = TokenManager.holder;
                        if (holder.get().currentToken == null) {
                            continue;
                        }
                        AccessToken current = holder.get().currentToken;
                        // The refresh is dropped when there is no current token, or when the
                        // current token's i field differs from that of the token the refresh
                        // started with, so a result for a different token isn't applied.
                        if (!Objects.equals(current == null ? null : current.i, accessToken.i)) {
                            continue;
                        }
                        // It is also dropped when nothing new arrived: the permissions call
                        // failed, no new token string came back and expiresAt is 0.
                        if (!permissionsCallSucceeded.get() && newToken == null && expiresAt == 0) {
                            continue;
                        }
                        Date expires = accessToken.a;
                        // Expiry preference: an absolute expiresAt in seconds first, else
                        // expiresIn seconds from now (e.g. 3600 gives now plus 3,600,000 ms), else
                        // the old token's a date.
                        if (refreshResult.expiresAt != 0) {
                            expires = new Date(refreshResult.expiresAt * 1000L);
                        } else if (refreshResult.expiresIn != 0) {
                            long time = new Date().getTime();
                            expires = new Date(refreshResult.expiresIn * 1000L + time);
                        }
                        AccessToken token;
                        // Each field falls back to the old token. The token string, graph domain
                        // and data access expiry fall back when the refresh returned null, and all
                        // three permission sets fall back when permissionsCallSucceeded is false.
                        // Data access expiry arrives in seconds and is multiplied by 1000.
                        token = new AccessToken(newToken = newToken == null ? accessToken.e : newToken, accessToken.h, accessToken.i,
                                (Collection) (permissionsCallSucceeded.get() ? permissions : accessToken.b),
                                (Collection) (permissionsCallSucceeded.get() ? declinedPermissions : accessToken.c),
                                (Collection) (expiredPermissions = !permissionsCallSucceeded.get() ? accessToken.d : expiredPermissions),
                                accessToken.f, expires, new Date(),
                                dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000L) : accessToken.j,
                                graphDomain = graphDomain == null ? accessToken.k : graphDomain);
                        holder.get().setCurrentToken(token, true);
                    } finally {
                        refreshInProgress.set(false);
                    }
                }
                return;
            }
            default: {
                Runnable task = (Runnable) payload;
                SerialTaskExecutor executor = (SerialTaskExecutor) target;
                executor.getClass();
                try {
                    // task runs inside try so scheduleNext is called in finally even when it
                    // throws, keeping the serial executor moving to its next task; the exception
                    // still propagates afterwards.
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
        }
    }
}
