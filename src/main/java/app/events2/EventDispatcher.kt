/*
 * Holds two untyped slots, primary and secondary, and implements a mix of callbacks and helpers on
 * top of them: node tree position dispatch and queuing, an action mode callback wrapper, stack
 * trace trimming, task continuations, install referrer handling, launcher icon alarms, analytics
 * upload, an identity hint request and measurement handler lookup. Every method casts the slots to
 * the types it needs, so an instance can only serve the methods that match what it was built with,
 * and any other call fails with a ClassCastException. The constructors and direct field writes
 * decide what goes into the slots.
 */
package app.events2

import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import androidx.appcompat.view.ActionMode as SupportActionMode
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.node.a_2
import api.ApiError
import availability.AvailabilityChecker
import binders.HintCallbackBinder
import callbacks.TaskCallable
import collection.GrowableVector
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.G_2
import com.google.android.gms.internal.measurement.h2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.tasks.Task
import com.urbanairship.UALog
import com.urbanairship.json.JsonValue
import app.settings.PhoneExtensionResolver
import com.facebook.internal.InstallReferrerUtil.Callback as ReferrerCallback
import config.RuntimeConfig
import crash.CrashReporter
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import delegate.CompatDelegate
import delegate.FadeListener
import http.HttpRequest
import http.HttpResponse
import http.JsonBody
import http.RequestAuth
import http.RequestException
import identity.IdentityApiClient
import identity.IdentityClient
import identity.IdentityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import icon.LauncherAlias
import layout.NodeDepthSet
import logging.LoggerHolder
import android.view.Menu as MenuModel
import modifier.ModifierNode
import nl.brasario.auctionplatform.receiver.LauncherIconBroadcastReceiver
import nodes.DelegatingModifierNode
import nodes.NodeTreeSet
import nodes.NodeUtils
import nodes.PositionAwareNode
import parsers.TaggedParser
import remote.ClientCall
import retrofit2.HttpException
import rpc.InlineExecutor
import rpc.ResponseMapper
import rpc.RpcClient
import scripting.Scope
import com.facebook.FacebookSdk as SdkContext
import alarm.AppComponentHolder
import stacktrace.TraceTrimmer
import tasks.CompletionListener
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskContinuation
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import textutil.StringSearch
import trimming.FallbackTrimmer
import app.ui.binding.TaggedWrapper
import androidx.core.view.ViewCompat as InsetsHelper
import androidx.core.view.ViewCompat as ViewHelper
import workers.TaskRunner
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class EventDispatcher : D_2, CompletionListener, ActionModeCallback, SuccessStep, TaskContinuation, TraceTrimmer, InstallReferrerStateListener, ClientCall {

    /**
     * First untyped slot; each method casts it to its own expected type on use.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, cast on use the same way as primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the arguments in order, the first into primary and the second into secondary.
     */
    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Takes the values in swapped order, so the first argument lands in secondary and the second
     * in primary; the Boolean only selects this overload.
     */
    constructor(secondValue: Any?, firstValue: Any?, reversed: Boolean) {
        secondary = secondValue
        primary = firstValue
    }

    /**
     * Leaves both slots null for callers that assign the fields directly.
     */
    constructor()

    /**
     * Selector 20 builds the two NodeDepthSet instances that hasPendingEvents and scheduleNode
     * read, 21 puts a 16-slot GrowableVector in primary and leaves secondary null, and any other
     * value pairs a SparseIntArray with AvailabilityChecker.DEFAULT.
     */
    constructor(variant: Int) {
        when (variant) {
            20 -> {
                primary = NodeDepthSet(3)
                secondary = NodeDepthSet(3)
            }
            21 -> {
                primary = GrowableVector(arrayOfNulls<a_2>(16))
            }
            else -> {
                primary = SparseIntArray();
                secondary = AvailabilityChecker.DEFAULT;
            }
        }
    }

    /**
     * Matches awaitRemoteString, which reads the context for the advertising id lookup and sends
     * failures to the crash reporter.
     */
    constructor(context: Context, crashReporter: CrashReporter) {
        primary = context
        secondary = crashReporter
    }

    companion object {

        // Notifies the position-aware modifier nodes (kind 0x100) of an idle, placed node, then recurses into its children.
        @JvmStatic
        fun dispatchOnPositioned(node: a_2) {
            val layoutState = node.w
            // Modifiers are visited only when the state equals 5, neither layout nor measure is
            // pending and both C checks pass; children are still visited below either way.
            if (layoutState.state == 5 && !layoutState.layoutPending && !layoutState.measurePending && !node.C && node.C()) {
                val head = node.v.f as ModifierNode
                // The head's aggregate kind set covers the whole chain, so a clear bit here skips
                // the walk entirely.
                if ((head.aggregateKindSet and 0x100) != 0) {
                    var current: ModifierNode? = head
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: GrowableVector? = null
                            // Depth-first walk over this node and its delegates; the stack is
                            // allocated only once some delegating node has two or more matching
                            // delegates.
                            while (candidate != null) {
                                if (candidate is PositionAwareNode) {
                                    candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                } else if ((candidate.kindSet and 0x100) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate = candidate.delegateHead
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            // The first matching delegate replaces candidate
                                            // directly; once a second one shows up, the first is
                                            // pushed along with every later match, so delegates A,
                                            // B and C all carrying the bit leave candidate null
                                            // and A, B, C on the stack.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Exactly one match: the loop goes on with that delegate as
                                    // candidate without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // After a position-aware node, or zero or several matching
                                // delegates, the next node comes from the stack, and the walk ends
                                // when popOrNull yields null.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        // No later node in the chain carries the bit, so the rest of the chain is
                        // not walked.
                        if ((current.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            node.B = false
            // Runs for every node, including those whose modifiers were skipped, so the whole
            // subtree is visited, with one stack frame per tree level.
            val children = node.s()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    dispatchOnPositioned(content[index] as a_2)
                } while (++index < size)
            }
        }

        @JvmStatic
        fun pendingIntentFlags(): Int {
            // Returns one flag set on API 23 and newer and another below it; every PendingIntent
            // in this class is built with this value.
            return if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
        }
    }


    fun hasPendingEvents(): Boolean {
        // False only when both depth sets are empty.
        return !(((secondary as NodeDepthSet).tree as NodeTreeSet).isEmpty() && ((primary as NodeDepthSet).tree as NodeTreeSet).isEmpty())
    }

    /**
     * A node meant for the first set is always added there; otherwise it goes to the second set
     * only if the first does not already hold it.
     */
    fun scheduleNode(node: a_2, toFirstSet: Boolean) {
        val first = primary as NodeDepthSet
        if (toFirstSet) {
            first.add(node)
        } else if (!first.contains(node)) {
            (secondary as NodeDepthSet).add(node)
        }
    }

    /**
     * Removes the primary task source from the map held by secondary when the task finishes,
     * whatever its outcome.
     */
    override fun onComplete(task: Task<*>) {
        ((secondary as B_2).a as MutableMap<Any?, Any?>).remove(primary as TaskSource<*>)
    }

    /**
     * Forwards to the wrapped callback first, then drops the popup callback, fades the action mode
     * view out, notifies the app callback, clears actionMode and requests insets before
     * afterActionModeFinished runs.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as CompatDelegate
        if (delegate.actionModePopup != null) {
            // Removes the pending popup show callback so it cannot run after the mode has ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val previous = delegate.fadeAnimation
            // A fade still running is cancelled before the new one replaces it in fadeAnimation.
            previous?.cancel()
            val animator = ViewHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            animator.setListener(FadeListener(2, this))
        }
        val appCompatCallback = delegate.callback
        appCompatCallback?.onSupportActionModeFinished(delegate.actionMode)
        // Cleared only after the app callback, which still receives the finishing mode.
        delegate.actionMode = null
        InsetsHelper.requestApplyInsets(delegate.subDecor)
        delegate.afterActionModeFinished()
    }

    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu?): Boolean {
        InsetsHelper.requestApplyInsets((secondary as CompatDelegate).subDecor)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    // Applies the trimmers in turn while the trace is still too long, then the fallback trimmer.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 elements or fewer come back unchanged without touching either slot.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = primary as Array<TraceTrimmer>
        var trimmed: Array<StackTraceElement> = elements
        // The loop stops at the first result of at most 1024 elements; each call receives the
        // elements array. Example: 3000 elements, the first trimmer gives 1500 and the second 900,
        // so a third never runs and 900 elements are returned.
        for (trimmer in trimmers) {
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trim(elements)
        }
        // The fallback trimmer runs only when the last result still has more than 1024 elements.
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).trim(trimmed) else trimmed
    }

    /**
     * Binds the value under the name held in secondary inside the primary scope and returns that
     * same scope.
     */
    override fun h(value: o_2): Scope {
        val name = secondary as String
        val scope = primary as Scope
        scope.define(name, value)
        return scope
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: MenuModel): Boolean {
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun continueOnSuccess(value: Any?): PendingTask<*> {
        // Submits the follow-up callable to the task runner's executor with this instance and the
        // previous value cast to a nullable Boolean; any other type throws here.
        return (secondary as TaskRunner).executor.submit(TaskCallable(this, 10, value as Boolean?))
    }

    /**
     * A successful task whose Bundle result has the google.messenger key is replaced by a resend
     * of the secondary bundle through the RPC client, mapped by ResponseMapper; failed tasks, null
     * results and bundles without the key are returned as given.
     */
    override fun then(task: Task<*>): Any? {
        var result: Task<*> = task
        val client = primary as RpcClient

        if (result.isSuccessful) {
            val bundle = result.result as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = client.send(secondary as Bundle).continueWith(InlineExecutor.INSTANCE, ResponseMapper.INSTANCE)
            }
        }
        return result
    }

    override fun onInstallReferrerServiceDisconnected() = Unit


    /**
     * Old alarms are cancelled first, using the same request codes and action that scheduleAlarm uses: id for
     * start, id + 100 for stop, and -1 for the hourly recheck.
     */
    fun rescheduleAlarms() {
        // Each alias needs two cancels because its start and stop alarms use different request
        // codes; a cancel matches on action, component and request code, and extras play no part
        // in that match.
        val aliases = LauncherAlias.entries
        for (launcherAlias in aliases) {
            (secondary as AlarmManager).cancel(PendingIntent.getBroadcast((primary as Context), launcherAlias.id, Intent((primary as Context), LauncherIconBroadcastReceiver::class.java).setAction("CheckIconAction"), pendingIntentFlags()))
            (secondary as AlarmManager).cancel(PendingIntent.getBroadcast((primary as Context), (launcherAlias.id + 100), Intent((primary as Context), LauncherIconBroadcastReceiver::class.java).setAction("CheckIconAction"), pendingIntentFlags()))
        }
        (secondary as AlarmManager).cancel(PendingIntent.getBroadcast((primary as Context), -1, Intent((primary as Context), LauncherIconBroadcastReceiver::class.java).setAction("CheckIconAction"), pendingIntentFlags()))

        // One snapshot of now serves every alias, so all active checks and date comparisons agree.
        val now = Calendar.getInstance().time
        // Aliases lacking either date are never scheduled.
        for (alias in aliases.filter { it.startDate != null && it.endDate != null }) {
            val startHour = alias.startDate!!
            val stopHour = alias.endDate!!
            val active = alias.isActive(now)

            val typeId = alias.id
            if (active) {
                // An alias already inside its window gets its start alarm 60000 ms (one minute)
                // from now instead of at its start date.
                scheduleAlarm(secondary as AlarmManager, now.time + 60000L, typeId)
            } else {
                // Alarm start
                val calendarOn = Calendar.getInstance()
                calendarOn.time = startHour
                // A start date already past is moved one year on, so a start three months ago
                // fires about nine months from now.
                if (startHour.before(now)) {
                    calendarOn.set(Calendar.YEAR, calendarOn.get(Calendar.YEAR) + 1)
                }
                scheduleAlarm(secondary as AlarmManager, calendarOn.timeInMillis, typeId)
            }

            // Alarm stop
            val calendarOff = Calendar.getInstance()
            calendarOff.time = stopHour
            if (stopHour.before(now)) {
                calendarOff.set(Calendar.YEAR, calendarOff.get(Calendar.YEAR) + 1)
            }
            // The stop alarm uses id + 100 as request code so it does not replace the start alarm;
            // an alias with id 3 uses codes 3 and 103.
            scheduleAlarm(secondary as AlarmManager, calendarOff.timeInMillis, typeId + 100)
        }

        // Set repeat alarm if no active alarm that validate any alarm period
        if (aliases.filter { it.startDate != null && it.endDate != null }.none { it.isActive(now) }) {
            LoggerHolder.logger.logMessage()
            // 3,600,000 ms, added to a fresh Calendar reading rather than to now.
            val next = 60 * 60 * 1000 // 1 hour
            val triggerAtMillis = Calendar.getInstance().timeInMillis + next
            scheduleAlarm(secondary as AlarmManager, triggerAtMillis, -1)
        }
        LoggerHolder.logger.logMessage()
    }

    /**
     * The request code is the type, so start, stop and recheck alarms each get their own
     * PendingIntent that rescheduleAlarms can cancel with the same code. The alarmManager argument
     * is only asked canScheduleExactAlarms, and the alarm itself goes to secondary.
     */
    fun scheduleAlarm(alarmManager: AlarmManager, triggerAtMillis: Long, type: Int) {
        val context = primary as Context
        val am = secondary as AlarmManager
        // The first branch is taken only on Android 12 and newer when exact alarms are permitted;
        // every other case takes the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
            val intent =
                Intent(
                    context,
                    LauncherIconBroadcastReceiver::class.java
                ).setAction("CheckIconAction").putExtra("LauncherTypeId", type)

            val alarmIntent = PendingIntent.getBroadcast(context, type, intent, pendingIntentFlags())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                androidx.core.app.m_2.b(am, 0, triggerAtMillis, alarmIntent)
            } else {
                androidx.core.app.l_2.a(am, 0, triggerAtMillis, alarmIntent)
            }
        } else {
            val intent =
                Intent(
                    context,
                    LauncherIconBroadcastReceiver::class.java
                ).setAction("CheckIconAction").putExtra("LauncherTypeId", type)

            val alarmIntent = PendingIntent.getBroadcast(context, type, intent, pendingIntentFlags())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                androidx.core.app.m_2.a(am, 0, triggerAtMillis, alarmIntent)
            } else {
                am.set(0, triggerAtMillis, alarmIntent)
            }
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once while the crash shield has flagged this object; any throwable below goes
        // to the shield instead of the caller.
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            when (responseCode) {
                // Code 0 reads the referrer; a RemoteException from the client returns without
                // setting is_referrer_updated.
                0 -> {
                    val referrerDetails: ReferrerDetails
                    try {
                        referrerDetails = (primary as InstallReferrerClient).getInstallReferrer()
                    } catch (e: RemoteException) {
                        return
                    }

                    val referrerUrl = referrerDetails.installReferrer

                    // The referrer is saved only when it matches the fb or facebook keyword; a
                    // null or other referrer is not stored, but the updated flag is still set.
                    if (referrerUrl != null && (StringSearch.matchesKeyword(
                            referrerUrl, "fb"
                        ) || StringSearch.matchesKeyword(referrerUrl, "facebook"))
                    ) {
                        secondary as ReferrerCallback
                        SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", referrerUrl).apply()
                    }
                    SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
                // Code 2 only marks the referrer as updated; any other code leaves the preferences
                // untouched.
                2 -> SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
        }
    }

    /**
     * Only IllegalStateException and HttpException are reported and swallowed; any other
     * exception, cancellation included, reaches the caller.
     */
    suspend fun sendBatch(list: ArrayList<*>) {
        try {
            (primary as PhoneExtensionResolver).upload(list)
        } catch (e: IllegalStateException) {
            (secondary as CrashReporter).report(e)
        } catch (e: HttpException) {
            (secondary as CrashReporter).report(e)
        }
    }

    suspend fun awaitRemoteString(): String? {
        val result =
            runCatching {
                // The advertising id lookup runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(primary as Context).id
                }
            }.onFailure { e -> (secondary as CrashReporter).report(e) }
        // A failure is reported and yields the getOrDefault default; a successful lookup with a
        // null id still returns null.
        return result.getOrDefault("")
    }

    suspend fun checkConnection(): Boolean {
        var connectionIsGood = false
        try {
            // Stays false unless checkForcedUpdate returns true; a value that is not a Boolean
            // throws from the cast, and that error is not caught here.
            connectionIsGood = ((primary as TaggedWrapper)).checkForcedUpdate() as Boolean
        } catch (e: HttpException) {
            LoggerHolder.logger.logFailure()
            (secondary as CrashReporter).report(e)
        } catch (e: ApiError) {
            LoggerHolder.logger.logFailure()
            (secondary as CrashReporter).report(e)
        } catch (e: IOException) {
            // IOException is only logged, not reported.
            LoggerHolder.logger.logFailure()
        }

        return connectionIsGood
    }

    /**
     * Nothing here catches RequestException; the annotation declares it for Java callers.
     */
    @Throws(RequestException::class)
    fun sendAnalyticsEvents(auth: String, list: ArrayList<*>, map: HashMap<String, String>): HttpResponse {
        // Seconds with a millisecond fraction: 1234567 ms becomes 1234.567, and Locale.US keeps
        // the separator a dot.
        val time = System.currentTimeMillis() / 1000.0
        // The caller's header map is copied, so adding X-UA-Sent-At leaves it unchanged.
        val headers = HashMap(map)
        headers["X-UA-Sent-At"] = String.format(Locale.US, "%.3f", time)

        val eventsUrl = (secondary as RuntimeConfig).urlConfig().eventsBaseUrl
        // With no events base URL the builder stays null and the request is built with a null URL.
        val uriBuilder = eventsUrl?.let { Uri.parse(it)?.buildUpon() }
        // appendEncodedPath adds warp9/ as is, without encoding it again.
        uriBuilder?.appendEncodedPath("warp9/")

        val analyticsUrl = uriBuilder?.build()


        val request =
            HttpRequest(
                analyticsUrl, "POST", RequestAuth(auth), JsonBody(JsonValue.x(list)), headers)
        UALog.d("Sending analytics events. Request: %s Events: %s", request, list)


        val response = (primary as AppComponentHolder).execute(request, TaggedParser(2))

        UALog.d("Analytics event response: %s", response)
        return response
    }

    /**
     * Builds the Binder transaction by hand: interface token, the callback binder wrapping the
     * task source, an optional request, then the session id, in the order the service reads them.
     */
    override fun accept(client: Any?, source: Any?) {
        val identityClient = client as IdentityClient
        val taskSource = source as TaskSource<*>
        val api = primary as IdentityApiClient
        val callback = HintCallbackBinder(taskSource)
        val service = identityClient.getService() as IdentityService
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        parcel.writeStrongBinder(callback)

        // A null request writes 0 and nothing else; otherwise 1 comes before the parceled request,
        // the usual marker for a nullable Parcelable.
        val request = secondary as GetPhoneNumberHintIntentRequest?
        if (request == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }

        parcel.writeString(api.sessionId)
        service.send(parcel, 4)
    }

    /**
     * Only r_2 values are dispatched: the handler registered under their name runs, otherwise the
     * default handler in secondary, and its result is returned; any other value comes back as
     * given.
     */
    fun handleMeasurementEvent(scope: Scope, value: o_2): o_2 {
        h2.g(scope)
        if (value is r_2) {
            val args = value.b
            val handlers = primary as HashMap<String, t_2>
            val name = value.a
            return (if (handlers.containsKey(name)) handlers[name] as t_2 else secondary as t_2).b(name, scope, args)
        }
        return value
    }

    /**
     * Maps the string form of every entry in the handler's list to that handler; a name already
     * registered is overwritten by the later call.
     */
    fun registerHandlers(handler: t_2) {
        for (entry in handler.a as ArrayList<G_2>) {
            (primary as HashMap<String, t_2>).put(entry.toString(), handler)
        }
    }

    /**
     * The bids screen's recent auctions, loaded once for each observer (the primary slot is the
     * screen's [app.bids.BidAuctionRepository]): their lists, or the error that stopped the load.
     */
    fun recentAuctions(): androidx.lifecycle.LiveData<app.auction.ui.Result> = androidx.lifecycle.liveData {
        emit(
            try {
                app.auction.ui.SuccessResult((primary as app.bids.BidAuctionRepository).fetchRecentAuctions())
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                app.auction.ui.ErrorResult(e)
            }
        )
    }
}
