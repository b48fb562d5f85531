/*
 * Runs one of many unrelated deferred actions on a single target object, with the action picked by
 * kind in run() and the target cast to the type that case expects. The kind and the target must
 * match, or run() fails with ClassCastException. The cases cover view paging and bottom-sheet
 * settling, data-binding flushes, asset-pack pruning and sync, measurement startup and
 * backgrounding, wake-lock timeouts, session refresh, and socket connect, reconnect and ping
 * timers. Several cases finish their work by posting more work through EventLoop.exec, executors
 * or a new thread rather than doing all of it inline.
 */
package app.ui;

import app.async.CompletionCallback;
import app.async.DelayedTask;
import app.async.Promise;
import app.async.TaskHolder;
import app.bottomsheet.SheetState;
import app.completion.CompletionListener;
import app.continuations.EngineError;
import app.continuations.TaskContinuation;
import app.messaging.AppDelegate;
import app.data.AppComponent;
import app.data.ComponentHolder;
import app.engine.Engine;
import app.engine.EngineTask;
import app.events.EventLoop;
import app.handlers.SuccessHandler;
import app.identity.TokenSource;
import app.listeners.TaskListener;
import app.log.ExecutorProvider;
import app.log.PackLogger;
import app.measurement.AppLifecycleTracker;
import app.measurement.BackgroundCallback;
import app.measurement.ConfigStore;
import app.measurement.DiagnosticLogger;
import app.measurement.EventStore;
import app.measurement.LastRunTimestamp;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementRunnable;
import app.measurement.MeasurementService;
import app.measurement.MeasurementTask;
import app.measurement.SessionSink;
import app.measurement.SessionTimer;
import app.measurement.SessionTracker;
import app.measurement.TriggerEligibility;
import app.measurement.TriggerRegistrar;
import app.measurement.UploadJob;
import app.misc.ReconnectCallback;
import app.observe.ValueListener;
import app.pack.PackCallbacks;
import app.pack.PackLocation;
import app.pack.PackRegistry;
import app.pack.PackStorage;
import app.pack.PackSyncRequest;
import app.pack.PackTaskRunner;
import app.receiver.Promises;
import app.refresh.RefreshTask;
import app.session.BackoffInfo;
import app.session.SessionRefresher;
import app.socket.ConnectAttempt;
import app.socket.ReconnectTask;
import app.socket.SocketManager;
import app.state.StateController;
import app.tasks.ExecutorListener;
import app.tasks.ResultTask;
import app.tracking.SessionController;
import com.google.android.gms.common.internal.Preconditions;
import app.view.AttachListener;
import app.view.BindingRef;
import app.view.ViewBinding;
import app.wakelock.WakeLockHolder;
import app.work.WorkResult;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.V_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.robinhood.ticker.TickerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * kind is fixed at construction and selects the branch in run(). target is the object that
     * branch acts on; it is not final, so it can be set after construction.
     */
    public final int kind; public Object target;
    /**
     * Leaves target null, so an instance built this way needs target assigned before run(),
     * because every branch reads target.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }
    public TaskRunnable(int kind, Object p2) {
        this.kind = kind;
        this.target = p2;
    }
    /**
     * Keeps only the first object argument as target; the second object argument is not stored.
     */
    public TaskRunnable(Object p2, int kind, Object p3) {
        this.kind = kind;
        this.target = p2;
    }
    /**
     * Fixes kind at 13, the branch that flushes the task's service; the boolean argument is not
     * stored.
     */
    public TaskRunnable(MeasurementTask task, boolean enabled) {
        kind = 13; this.target = task;
    }
    /**
     * Reads the listener and calls onComplete while holding the owner's lock for both steps; a
     * null listener means nothing is called.
     */
    private final void notifyListener() {
        synchronized (((ExecutorListener) target).lock) {
            CompletionListener listener = (CompletionListener) ((ExecutorListener) target).listener;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }
    /**
     * Timeout path for a wake lock. Under the holder's lock it checks that the lock is still held,
     * and if so it logs a force-release error and releases once.
     */
    private final void releaseWakeLock() {
        WakeLockHolder holder = (WakeLockHolder) target;
        Object lock;
        lock = holder.lock;
        synchronized (lock) {
            if (holder.isHeld()) {
                Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                holder.release();
                // still held after one release: drop all remaining holds
                if (holder.isHeld()) {
                    // count is reset to 1 before releaseFully, so the final release starts from a
                    // single recorded hold instead of whatever count had reached.
                    holder.count = 1;
                    holder.releaseFully();
                }
            }
        }
    }
    /**
     * Follows the same pattern as notifyListener, but for a TaskHolder's callback: the null check
     * and the call both run under the holder's lock.
     */
    private final void notifyCompletion() {
        synchronized (((TaskHolder) target).lock) {
            CompletionCallback callback = (CompletionCallback) ((TaskHolder) target).callback;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
    /**
     * Swaps f for V_2.k while holding lock a, then passes the taken value to k after the lock is
     * released, so the lock is not held during that call.
     */
    private final void postPendingValue() {
        Object pending;
        synchronized (((V_2) target).a) {
            pending = ((V_2) target).f;
            ((V_2) target).f = V_2.k;
        }
        ((V_2) target).k(pending);
    }
    /**
     * Each case casts target on its own, so a mismatched target fails at that case's first cast.
     * Kinds 0 to 28 have their own branches, and any other kind falls to the default.
     */
    @Override public final void run() {
        switch (kind) {
            case 0:
                ((ViewPager) target).setScrollState(0);
                ((ViewPager) target).p();
                break;
            case 1: {
                // Performs a click on the view reached through c.g; jumpDrawablesToCurrentState
                // then ends any drawable state animation that the click started.
                View view = ((TextInputLayout) target).c.g;
                view.performClick();
                view.jumpDrawablesToCurrentState();
            } break;
            case 2:
                ((StateController) target).setDragState(0);
                break;
            // Flushes a data binding: pendingRebind is cleared under this runnable's own monitor,
            // the shared reference queue is drained, and the bindings run now only if root is
            // attached.
            case 3: {
                synchronized (this) {
                    ((ViewBinding) target).pendingRebind = false;
                }
                // Drains every reference that the garbage collector has queued so far. Each
                // BindingRef unregisters itself, and references of any other type are just
                // discarded.
                while (true) {
                    Reference reference = ViewBinding.referenceQueue.poll();
                    if (reference == null) {
                        break;
                    }
                    if (reference instanceof BindingRef) {
                        ((BindingRef) reference).unregister();
                    }
                }
                // When root is detached, the shared attach listener is removed before it is added
                // again, so repeated runs leave one registration instead of stacking copies;
                // pending bindings are not executed on this path.
                if (!((ViewBinding) target).root.isAttachedToWindow()) {
                    View root = ((ViewBinding) target).root;
                    AttachListener listener = ViewBinding.attachListener;
                    root.removeOnAttachStateChangeListener(listener);
                    ((ViewBinding) target).root.addOnAttachStateChangeListener(listener);
                } else {
                    ((ViewBinding) target).executePendingBindings();
                }
            } break;
            case 4:
                ((RefreshTask) target).pending = false;
                ((RefreshTask) target).apply();
                break;
            case 5:
                ((AppComponent) ((ComponentHolder) target).component).refresh();
                break;
            case 6:
                ((PackTaskRunner) target).execute();
                break;
            // Prunes each pack directory. When a pack's newest version differs from the version
            // source's current one, a stale.tmp marker goes into that version's folder, and then
            // every child folder of the pack is pruned as well.
            case 7: {
                PackStorage storage = (PackStorage) target;
                for (File file : (ArrayList<File>) storage.listPackDirectories()) {
                    // listFiles returns null for a path that is not a directory or cannot be read,
                    // so such entries are skipped entirely.
                    if (file.listFiles() != null) {
                        PackStorage.pruneVersions(file);
                        // Example: if the newest version on disk is 12 and currentVersion()
                        // returns 13, a marker is created at 12/stale.tmp.
                        long version = PackStorage.latestVersion(file, false);
                        if (storage.versionSource.currentVersion() != version) {
                            String versionName = String.valueOf(version);
                            File versionDir = new File(file, versionName);
                            File marker = new File(versionDir, "stale.tmp");
                            // createNewFile returns false without throwing when the marker already
                            // exists, so a marker left by an earlier run causes no error; only an
                            // IOException is logged.
                            try {
                                marker.createNewFile();
                            } catch (IOException e) {
                                Object[] args = new Object[0];
                                PackStorage.LOGGER.warn("Could not write staleness marker.", args);
                            }
                        }
                        // The pack folder is listed again after the marker step, so the children
                        // pruned here reflect the folder's current contents.
                        File[] files = file.listFiles();
                        for (File child : files) {
                            PackStorage.pruneVersions(child);
                        }
                    }
                }
            } break;
            // Syncs installed packs with the registry. It first maps each directory name to a
            // location whose packPath has an assets directory. It then records one version per
            // located pack, sends the map to syncPacks, and attaches a success handler and a
            // default completion listener.
            case 8: {
                PackSyncRequest request = (PackSyncRequest) target;
                PackRegistry registry = (PackRegistry) request.registryProvider.get();
                PackStorage storage = request.storage;
                HashMap versions = new HashMap<>();
                PackLogger logger = PackStorage.LOGGER;
                HashMap locations = new HashMap<>();
                // An IOException from any directory ends the whole scan, but the locations already
                // collected are kept and still synced.
                try {
                    for (File file : (ArrayList<File>) storage.listPackDirectories()) {
                        String path = storage.packPath(file.getName());
                        PackLocation location;
                        if (path != null) {
                            File assets = new File(path, "assets");
                            if (assets.isDirectory()) {
                                String canonicalPath = assets.getCanonicalPath();
                                location = new PackLocation(path, canonicalPath);
                            } else {
                                logger.warn("Failed to find assets directory: %s", assets);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        // Packs with no path, or with no assets directory, are left out of the
                        // versions map sent to the registry.
                        if (location != null) {
                            locations.put(file.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    logger.warn("Could not process directory while scanning installed packs: %s", e);
                }
                // The version sent is found in two steps. For example, latestVersion of the pack
                // folder gives 7, and then latestVersion inside name/7 is the value stored under
                // name.
                for (String name : (Set<String>) locations.keySet()) {
                    File root = storage.getRootDirectory();
                    // The long result is narrowed to int before it is turned into the folder name.
                    int version = (int) PackStorage.latestVersion(new File(root, name), true);
                    File root2 = storage.getRootDirectory();
                    File packDir = new File(root2, name);
                    String versionName = String.valueOf(version);
                    versions.put(name, PackStorage.latestVersion(new File(packDir, versionName), true));
                }
                ResultTask result = registry.syncPacks(versions);
                ExecutorProvider executorProvider = request.executorProvider;
                // executorProvider.get() is called separately for the success handler and for the
                // completion listener, so each receives whatever executor the provider returns on
                // that call.
                result.addSuccessListener((Executor) executorProvider.get(), new SuccessHandler(9, storage));
                Executor executor = (Executor) executorProvider.get();
                PackCallbacks callbacks = PackCallbacks.DEFAULT;
                ExecutorListener listener = new ExecutorListener(executor, callbacks);
                result.listenerQueue.enqueue(listener);
                result.flushListeners();
            } break;
            // Any Throwable from g() or from passing its result to e.j is caught and handed to
            // e.k, so nothing escapes run() on the worker's thread.
            case 9: {
                Worker worker = (Worker) target;
                try {
                    WorkResult result = worker.g();
                    worker.e.j(result);
                } catch (Throwable e) {
                    worker.e.k(e);
                }
            } break;
            case 10:
                ((ValueListener) target).onChanged(Boolean.TRUE);
                break;
            case 11: {
                AccelerateDecelerateInterpolator interpolator = TickerView.t;
                ((TickerView) target).d();
            } break;
            case 12:
                notifyListener();
                break;
            case 13:
                MeasurementTask task = ((MeasurementTask) target);
                task.service.flush();
                break;
            // Handles the app going to the background. It logs the event and sets both the stored
            // background flag and the in-memory backgrounded field. It ends the session unless
            // settings report enabled, then records the background time.
            case 14: {
                BackgroundCallback task2 = ((BackgroundCallback) target);
                AppDelegate core = task2.core;
                ((AppLifecycleTracker) core.handler).checkMain();
                AppLifecycleTracker s = (AppLifecycleTracker) core.handler;
                s.getLogger().verboseLog.log("Application going to the background");
                s.getPreferences().backgroundFlag.set(true);
                s.checkMain(); s.backgrounded = true;
                MeasurementApp ctx = (MeasurementApp) s.appContext;
                // The session ends only when isEnabled() is false; the session timer is cancelled
                // before endSession, which receives the elapsed time carried by the callback.
                if (!ctx.settings.isEnabled()) {
                    long elapsed = task2.elapsed;
                    SessionController ctrl = s.sessions;
                    ((SessionTimer) ctrl.timer).cancel();
                    ctrl.endSession(false, false, elapsed);
                }
                n4_2.b.get();
                // When the flag is set, only a debug line with the timestamp is written. Otherwise
                // an _ab event with an empty Bundle and the string auto goes through the event
                // router.
                boolean logOnly = ctx.settings.getBooleanFlag(null, MeasurementFlags.BACKGROUND_EVENT_FLAG);
                long timestamp = task2.timestamp;
                if (logOnly) {
                    DiagnosticLogger logger = s.getLogger();
                    logger.debugLog.log(timestamp, "Application backgrounded at: timestamp_millis");
                } else {
                    s.getEventRouter().logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
            } break;
            // Builds the upload pipeline after checkMain on the scheduler. It creates the upload
            // job, then the database, config store, session tracker, event store and session sink
            // in that order, initializing each before it is stored, and then the flush task.
            case 15: {
                MeasurementService service = (MeasurementService) target;
                service.getScheduler().checkMain();
                UploadJob job = new UploadJob();
                job.context = service.context;
                service.uploadJob = job;
                MeasurementDatabase database = new MeasurementDatabase(service);
                database.initialize();
                service.database = database;
                MeasurementConfig config = service.getConfig();
                MeasurementHost host = service.host;
                // A null host throws here, after the job and the database are already stored on
                // the service but before config.host and the later components are set.
                Preconditions.checkNotNull(host);
                config.host = host;
                ConfigStore configStore = new ConfigStore(service);
                configStore.initialize();
                service.configStore = configStore;
                SessionTracker sessionTracker = new SessionTracker(service);
                sessionTracker.initialize();
                service.sessionTracker = sessionTracker;
                EventStore eventStore = new EventStore(service, 1);
                eventStore.initialize();
                service.eventStore = eventStore;
                SessionSink sessionSink = new SessionSink(service);
                sessionSink.initialize();
                service.sessionSink = sessionSink;
                service.task = new MeasurementTask(service);
                // A mismatch between the initialized and total component counts is only logged;
                // initialized is still set to true right after.
                if (service.initializedComponents != service.totalComponents) {
                    DiagnosticLogger logger = service.getLogger();
                    logger.errorLog.log(service.initializedComponents, service.totalComponents, "Not all upload components initialized");
                }
                service.initialized = true;
                service.getScheduler().checkMain();
                MeasurementDatabase db = service.database;
                MeasurementService.checkInitialized(db);
                db.cleanup();
                // The current time is written only when firstOpenTime reads 0, so once it holds a
                // value this code does not overwrite it.
                if (service.configStore.firstOpenTime.get() == 0L) {
                    LastRunTimestamp firstOpenTime = service.configStore.firstOpenTime;
                    service.getClock();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                // flush runs last, after every component, the database cleanup and the first-open
                // time are in place.
                service.flush();
            } break;
            // Registers a trigger only when eligibility is exactly 1. The registrar runs on a new
            // thread through a MeasurementRunnable of kind 3, so this call returns without waiting
            // for it; any other value only logs a warning.
            case 16: {
                MeasurementApp app = (MeasurementApp) target;
                TriggerEligibility eligibility = app.triggerEligibility;
                MeasurementApp.checkEligibility(eligibility);
                eligibility.checkMain();
                if (eligibility.getEligibility() == 1L) {
                    TriggerRegistrar registrar = app.triggerRegistrar;
                    MeasurementApp.checkRegistrar(registrar);
                    MeasurementRunnable runnable = new MeasurementRunnable(3);
                    runnable.target = registrar;
                    new Thread(runnable).start();
                } else {
                    DiagnosticLogger logger = app.logger;
                    MeasurementApp.checkLogger(logger);
                    logger.warningLog.log("registerTrigger called but app not eligible");
                }
            } break;
            case 17: {
                AppStartTrace trace = (AppStartTrace) target;
                if (trace.j == null) {
                    trace.s = true;
                }
            } break;
            // Kinds 18 and 19 throw on whichever thread runs this runnable. Kind 18 throws a
            // NullPointerException whose message is the builder's text, and kind 19 wraps the
            // stored exception in a RuntimeException.
            case 18:
                throw new NullPointerException(((StringBuilder) target).toString());
            case 19:
                throw new RuntimeException((Exception) target);
            case 20:
                releaseWakeLock();
                break;
            case 21:
                notifyCompletion();
                break;
            // Refreshes session credentials when shouldRefresh allows it. If the backoff window is
            // still open, it only reschedules. Otherwise it requests the id and the token,
            // continues with a TaskContinuation of kind 6 when both are done, and attaches a
            // TaskListener of kind 12, all on the refresher's executor.
            case 22: {
                SessionRefresher refresher = (SessionRefresher) target;
                if (refresher.shouldRefresh()) {
                    BackoffInfo backoff = refresher.retryState.getBackoff();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Date.before is strict. With retryAfter at 5000 ms and now at 2000 ms, only
                    // scheduleRetry runs; at exactly 5000 ms the refresh goes ahead.
                    if (new Date(currentTimeMillis).before(backoff.retryAfter)) {
                        refresher.scheduleRetry();
                    } else {
                        TokenSource source = (TokenSource) refresher.tokenSource;
                        Promise id = source.getId();
                        Promise token = source.getToken();
                        Promise both = Promises.whenAll(id, token);
                        TaskContinuation continuation = new TaskContinuation(refresher, id, token, 6);
                        ScheduledExecutorService executor = refresher.executor;
                        Promise next = both.continueWith(executor, continuation);
                        Promises.whenAll(next).addCompleteListener(executor, new TaskListener(refresher, 12, next));
                    }
                }
            } break;
            case 23:
                postPendingValue();
                break;
            // Clears pending, then keeps settling toward targetState while the drag helper still
            // reports settling. If it does not, targetState is passed to J only when L is 2;
            // otherwise nothing more happens.
            case 24: {
                SheetState state = (SheetState) target;
                state.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
                StateController dragHelper = behavior.M;
                if (dragHelper != null && dragHelper.isSettling()) {
                    state.continueSettling(state.targetState);
                } else if (behavior.L == 2) {
                    behavior.J(state.targetState);
                }
            } break;
            // Handles a connect attempt that timed out. It logs the timeout and destroys the
            // attempt's handle. It then queues an EngineTask of kind 5 for the engine, emits error
            // with an EngineError of timeout on the engine, and emits connect_timeout with the
            // timeout value on the manager.
            case 25: {
                Logger logger = SocketManager.LOGGER;
                ConnectAttempt attempt = (ConnectAttempt) target;
                logger.fine(String.format("connect attempt timed out after %d", Long.valueOf(attempt.timeout)));
                attempt.handle.destroy();
                Engine engine = attempt.engine;
                EventLoop.exec(new EngineTask(engine, 5));
                engine.emit("error", new EngineError("timeout"));
                Object[] args = {attempt.timeout};
                attempt.manager.emit("connect_timeout", args);
            } break;
            // Reconnect timer. skipReconnect is checked before the two events and again after
            // them, so a change made while they are emitted stops the attempt. Both events carry
            // the same attempts count from the backoff.
            case 26: {
                ReconnectTask task3 = (ReconnectTask) target;
                if (!((SocketManager) task3.manager).skipReconnect) {
                    SocketManager.LOGGER.fine("attempting reconnect");
                    SocketManager manager = (SocketManager) task3.manager;
                    int attempts = manager.backoff.attempts;
                    manager.emit("reconnect_attempt", attempts);
                    manager.emit("reconnecting", attempts);
                    if (!manager.skipReconnect) {
                        // The callback wraps this runnable, and a DelayedTask of kind 14 carrying
                        // it is queued on the event loop rather than run here.
                        ReconnectCallback callback = new ReconnectCallback(24, this);
                        EventLoop.exec(new DelayedTask(manager, 14, callback));
                    }
                }
            } break;
            // Ping timeout: closes the engine with the reason ping timeout unless readyState is
            // already 4.
            case 27: {
                Engine e = ((EngineTask) target).engine;
                if (e.readyState != 4) {
                    e.onClose("ping timeout", null);
                }
            } break;
            // Sends a ping. The log message is built only when FINE is enabled. An EngineTask of
            // kind 2 is queued, and then the next ping is scheduled pingInterval ms later; for
            // example, 25000 schedules the next one 25000 ms out.
            case 28: {
                Engine e = ((EngineTask) target).engine;
                if (Engine.LOGGER.isLoggable(Level.FINE)) {
                    Engine.LOGGER.fine("writing ping packet - expecting pong within " + e.pingInterval + "ms");
                }
                EventLoop.exec(new EngineTask(e, 2));
                Engine.schedulePing(e, e.pingInterval);
            } break;
            // Every kind without its own case, including negatives and 29 or above, emits ping on
            // the engine of an EngineTask target.
            default:
                ((EngineTask) target).engine.emit("ping");
                break;
        }
    }
}
