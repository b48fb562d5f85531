/*
 * Routes many platform and library callbacks through one object: selector chooses the branch
 * inside each callback method, and target is the object that branch casts and acts on. Each
 * instance must be built with a selector and target type matching the interface it is registered
 * for, or the cast throws ClassCastException. The branches cover event-store cleanup and metrics
 * in SQLite transactions, permission results, window-inset margins, pull-to-refresh triggers,
 * token parsing from a finished task, topic sync, and app-set id storage. In execute, selector 22
 * builds a second instance with selector 25 and passes it as the cursor function, so apply records
 * dropped events before the matching rows are deleted.
 */
package app.auction.dispatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.RectF
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import appset.AppSetInfo
import appsetid.AppSetIdFetcher
import app.ui.binding.ActionListBinding
import app.ui.binding.ItemDetailBinding
import checks.Checks
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UALog
import com.urbanairship.messagecenter.MessageItemView
import com.urbanairship.permission.PermissionsActivity
import commands.LongClickCommand
import commands.RefreshListener
import eventstore.CursorFunction
import eventstore.EventDatabase
import functions.QueryFunction
import alarm.AppComponentHolder
import app.imageslider.ImageSliderItem
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlin.math.min
import kotlinx.coroutines.launch
import listeners.ActivityInfoProvider
import app.location.SelectLocationContinuation
import messaging.BindRequest
import messaging.BindingHolder
import messaging.CursorCallback
import messaging.ServiceIntents
import messaging.TopicSubscriber
import metrics.ClientMetrics
import metrics.DropReason
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog
import nl.brasario.auctionplatform.features.belsadex.presentation.BelsaDexFragment
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment
import nl.brasario.auctionplatform.features.searchresults.presentation.SearchResultsFragment
import app.belsadex.BelsaDexClickListener
import observer.SnapshotObserver
import okhttp3.Call
import okhttp3.EventListener
import prefs.RemoteDataInfo
import prefs.ValueType
import results.ResultCallback
import rpc.TokenRpc
import searchresults.SearchResultsArgs
import shape.CornerSizeSpec
import snapshot.ObserverRegistry
import sync.GuardedBlock
import taskapi.TaskCompleteListener
import taskapi.TaskContinuation
import taskapi.TaskExecutionException
import taskapi.TaskImpl
import taskapi.TaskSuccessListener
import transport.TransportEvent
import upload.PendingWorkRescheduler
import upload.Uploader

/**
 * Both properties are read-only, so the branch each callback takes is fixed at construction.
 */
class MultiCallbackLibraryCopies(
    val selector: Int,
    val target: Any
) : ActivityInfoProvider, RefreshListener, LongClickCommand, ResultCallback, OnApplyWindowInsetsListener,
    EventListener.Factory, TaskCompleteListener, TaskContinuation, TaskSuccessListener,
    GuardedBlock, CursorFunction {

    /**
     * Ignores selector. It expects rows of (count, transport name) as produced by the grouped
     * COUNT query in execute, and records each count as dropped with reason MESSAGE_TOO_OLD. Rows
     * (3, a) and (1, b) record 3 and 1 dropped events. It returns null because only the side
     * effect matters.
     */
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val self = target as EventDatabase
        // moveToNext starts before the first row, so an empty cursor records nothing.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            self.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * Selector 13 hands the intent to ServiceIntents.release, and 14 completes the bind request's
     * task with null. Any other selector cancels the future; cancel(false) does not interrupt a
     * run already in progress.
     */
    override fun onComplete(task: Task<*>) {
        when (selector) {
            13 -> ServiceIntents.release(target as Intent)
            14 -> {
                val self = target as BindRequest
                self.taskSource.complete(null)
            }
            else -> {
                val future = target as ScheduledFuture<*>
                future.cancel(false)
            }
        }
    }

    /**
     * Each branch casts value to what its registration delivers: a Boolean for selectors 9 and 5,
     * and a permission-to-granted map for 16 and the else branch.
     */
    override fun onChanged(value: Any?) {
        when (selector) {
            9 -> {
                val permissionResult = value as Boolean
                val self = target as PermissionsActivity
                // With no pending request, the result is dropped. Otherwise currentRequest is
                // cleared before the result is sent, and processNextRequest is called last.
                val requestInfo = self.currentRequest ?: return
                self.currentRequest = null

                val permission = requestInfo.permission
                val shouldShowRequestPermissionRationaleAfter =
                    ActivityCompat.shouldShowRequestPermissionRationale(self, permission)
                // Milliseconds from the request start to this answer.
                val elapsed = System.currentTimeMillis() - requestInfo.startTime
                val beforeRequestShouldShowRequestPermissionRationale = requestInfo.rationaleBefore

                UALog.v(
                    "Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s",
                    permission,
                    beforeRequestShouldShowRequestPermissionRationale,
                    shouldShowRequestPermissionRationaleAfter,
                    permissionResult,
                    elapsed
                )

                // The bundle carries the outcome, because the receiver is sent RESULT_OK for both
                // grant and denial.
                val metadata = Bundle()
                if (permissionResult) {
                    metadata.putString("PERMISSION_STATUS", "GRANTED")
                } else {
                    metadata.putString("PERMISSION_STATUS", "DENIED")
                    // A denial is flagged SILENTLY_DENIED only when it came within 2000 ms and
                    // rationale was false both before and after. A denial at 800 ms with both
                    // false is flagged, one at 2500 ms is not, and a grant never is.
                    if (elapsed <= 2000 && !shouldShowRequestPermissionRationaleAfter && !beforeRequestShouldShowRequestPermissionRationale) {
                        metadata.putBoolean("SILENTLY_DENIED", true)
                    }
                }

                (requestInfo.resultReceiver as ResultReceiver).send(Activity.RESULT_OK, metadata)
                // Runs only after the result has been delivered, so the next request is handled
                // once this one is answered.
                self.processNextRequest()
            }
            16 -> {
                val result = value as Map<String, Boolean>
                val self = target as AlbeVexFragment
                // == true treats a missing key the same as false, so only an explicit grant of
                // coarse location reaches the view model.
                if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    self.orderLineViewModel.onLocationPermissionGranted()
                }
            }
            5 -> {
                val allowed = value as Boolean
                val self = target as BelsaDexFragment
                // Allowed closes the screen by popping the back stack. A denial keeps it open and
                // shows a long snackbar whose action is wired to BelsaDexClickListener.
                if (allowed) {
                    self.findNavController().popBackStack()
                } else {
                    Snackbar.make(
                        self.binding.container,
                        R.string.notification_promo_dialog_text_denied,
                        Snackbar.LENGTH_LONG
                    ).setAction(
                        // String resource id of the action label.
                        2132018076,
                        BelsaDexClickListener(self, 3)
                    ).show()
                }
            }
            else -> {
                val self = target as LocationDialog
                val isAllowed = value as Map<String, Boolean>
                // Same coarse-location test as selector 16; on a grant, a location-selection
                // coroutine starts in the view model's scope.
                if (isAllowed[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    val viewModel = self.locationViewModel
                    viewModel.viewModelScope.launch(block = SelectLocationContinuation(viewModel, null))
                }
            }
        }
    }

    override fun create(call: Call): EventListener {
        // The factory hands out the same listener for every call.
        return target as EventListener
    }

    /**
     * Not tied to selector: removes target from the shared applyObservers list under
     * ObserverRegistry.lock. Kotlin's minus builds a new list without the first matching element,
     * so a reader holding the old list keeps an unchanged copy, and an observer added twice stays
     * once.
     */
    fun removeObserver() {
        val observer = target as SnapshotObserver
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.applyObservers =
                (ObserverRegistry.applyObservers as Iterable<Any?>) - observer
        }
    }

    /**
     * Each branch turns bar insets into margins or a height and returns CONSUMED, marking the
     * insets as used up at this view.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (selector) {
            17 -> {
                val self = target as AppComponentHolder
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val statusBarHeight = statusBarInsets.top
                val statusbarSpacer = self.statusBarView as View
                val spacerParams = statusbarSpacer.layoutParams as ViewGroup.LayoutParams
                // A status bar 24 px tall gives the spacer a height of 24 px.
                spacerParams.height = statusBarHeight
                // Reassigning layoutParams after editing makes the view request a new layout;
                // editing the object alone does not.
                statusbarSpacer.layoutParams = spacerParams
                return WindowInsetsCompat.CONSUMED
            }
            6 -> {
                val self = target as ActionListBinding
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val closeIcon = self.ivClose
                val imageParams = closeIcon.layoutParams as ViewGroup.MarginLayoutParams
                // Only the close icon takes the top inset, while the root view takes left, bottom
                // and right. The content can therefore extend under the status bar while the icon
                // sits below it. With insets of top 63 and bottom 42, the icon's top margin is 63
                // and the view's bottom margin 42.
                imageParams.topMargin = systemBarInsets.top
                closeIcon.layoutParams = imageParams

                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemBarInsets.left
                layoutParams.bottomMargin = systemBarInsets.bottom
                layoutParams.rightMargin = systemBarInsets.right
                view.layoutParams = layoutParams
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                val self = target as ItemDetailBinding
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val statusBarHeight = statusBarInsets.top
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val closeButtonParams = self.closeButton.layoutParams as ViewGroup.MarginLayoutParams
                // The close button is pushed below the status bar, and then the error group above
                // the navigation bar; their other margins are left as they were.
                closeButtonParams.topMargin = statusBarHeight
                self.closeButton.layoutParams = closeButtonParams

                val navigationBarHeight = navigationInsets.bottom
                val errorGroupParams = self.errorGroup.layoutParams as ViewGroup.MarginLayoutParams
                errorGroupParams.bottomMargin = navigationBarHeight
                self.errorGroup.layoutParams = errorGroupParams
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Runs one background job chosen by selector. Each SQLite branch commits only when
     * setTransactionSuccessful is reached, so an exception rolls the work back in the finally
     * block.
     */
    override fun execute(): Any? {
        when (selector) {
            22 -> {
                val self = target as EventDatabase
                // With the clock at 100,000,000 and an age of 86,400,000, the cutoff is
                // 13,600,000, and every event stamped earlier is counted and then removed.
                val cutoffMs = self.clock.getTime() - self.config.cleanUpAgeMs
                val database = self.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoffMs.toString())
                    // Counting per transport runs before the delete, with the same cutoff argument
                    // and inside the same transaction, so the dropped counts recorded by apply
                    // match the rows deleted.
                    EventDatabase.useCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        MultiCallbackLibraryCopies(25, self)
                    )
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                // The caller receives the number of deleted event rows.
                return deleted
            }
            21 -> {
                val self = target as EventDatabase
                val emptyCount = ClientMetrics.emptyCount
                val metricsBuilder = BindingHolder(6)
                val droppedEvents = HashMap<Any?, Any?>()
                val database = self.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    // CursorCallback reads every dropped-event row and yields the ClientMetrics
                    // returned to the caller; the read sits inside a transaction like the other
                    // branches.
                    val result = EventDatabase.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorCallback(self, droppedEvents, metricsBuilder, 4)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            23 -> {
                // Clearing the dropped-event table and stamping the upload time share one
                // transaction, so either both take effect or neither does.
                val self = (target as Uploader).eventStore as EventDatabase
                val db = self.getDatabase()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + self.clock.getTime())
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
            else -> {
                val self = target as PendingWorkRescheduler
                val store = self.eventStore as EventDatabase
                // Each event the query returns is handed to the scheduler in turn; an empty result
                // schedules nothing.
                for (event in store.inTransaction(QueryFunction(18)) as Iterable<TransportEvent>) {
                    self.scheduler.schedule(event, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Forwards the long press to the item's click listener and reports it handled even when no
     * listener is set, so the press never falls through as unhandled.
     */
    override fun onLongClick(view: View): Boolean {
        val self = target as MessageItemView
        val listener = self.clickListener
        if (listener != null) {
            listener.onClick(self)
        }
        return true
    }

    /**
     * Selectors 7, 1, 0 and 18 push Unit into a refresh trigger. Any other selector re-sends the
     * fragment's current search query, so the same search runs again.
     */
    override fun onRefresh() {
        when (selector) {
            7 -> {
                val self = target as HomeFragment
                self.viewModel.refreshTrigger.send(Unit)
            }
            1 -> {
                val self = target as AuctionsFragment
                self.viewModel.refreshTrigger.send(Unit)
            }
            0 -> {
                val self = target as FavoritesFragment
                self.viewModel.refreshTrigger.send(Unit)
            }
            18 -> {
                val self = target as OrdersFragment
                self.ordersViewModel.refreshTrigger.send(Unit)
            }
            else -> {
                val self = target as SearchResultsFragment
                val viewModel = self.viewModel
                val query = (self.viewModelDelegate.value as SearchResultsArgs).query
                viewModel.searchQuery.send(query)
            }
        }
    }

    /**
     * Turns a finished token task into a token string or an IOException. The task must already be
     * complete, and its state is read under its lock so result and exception are seen together.
     */
    override fun getToken(task: Task<*>): String? {
        // Only the target's type is checked; the token comes from the task's bundle.
        target as TokenRpc
        val pendingTask = task as TaskImpl
        val result = synchronized(pendingTask.lock) {
            Checks.checkState("Task is not yet complete", pendingTask.isComplete)
            // Checked in order: cancellation, then an IOException rethrown as is, then any other
            // exception wrapped in TaskExecutionException, and only then the result.
            if (pendingTask.isCanceled) {
                throw CancellationException("Task is already canceled.")
            }
            (pendingTask.exception as? IOException)?.let { throw it }
            pendingTask.exception?.let { throw TaskExecutionException(it) }
            pendingTask.result
        }

        val bundle = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        // Keys are tried in order: registration_id, then unregistered, then error. An error value
        // such as TIMEOUT throws IOException with that text, and RST becomes INSTANCE_ID_RESET. A
        // bundle with none of these keys is logged and reported as SERVICE_NOT_AVAILABLE, the same
        // as a null bundle.
        var token = bundle.getString("registration_id")
        if (token != null) {
            return token
        }

        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }

        val error = bundle.getString("error")
        if (("RST" == error)) {
            throw IOException("INSTANCE_ID_RESET")
        }

        if (error != null) {
            throw IOException(error)
        }

        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Selector 11 starts a topic sync only when auto-init is enabled, the topic store has a next
     * operation and no sync is running. isSyncing is read under the subscriber's lock.
     */
    override fun onSuccess(value: Any?) {
        when (selector) {
            11 -> {
                val self = target as FirebaseMessaging
                val subscriber = value as TopicSubscriber
                val connected = self.autoInit.isEnabled()
                if (connected) {
                    subscriber.topicStore.nextOperation()?.let {
                        val syncing = synchronized(subscriber) {
                            subscriber.isSyncing
                        }
                        if (!syncing) {
                            subscriber.startSync(0L)
                        }
                    }
                }
            }
            else -> {
                val service = value as AppSetInfo
                val self = target as AppSetIdFetcher
                // A non-null id is stored under google_app_set_id, and a null id removes that key.
                // The scope is written in both cases, as an INT tagged with the current remote
                // data source.
                service.id?.let {
                    self.settings.store.putString("google_app_set_id", it, null)
                    Unit
                } ?: run {
                    self.settings.store.remove("google_app_set_id")
                }
                self.settings.store.put(
                    "google_app_set_scope",
                    service.scope,
                    RemoteDataInfo.current().source,
                    null,
                    ValueType.INT
                )
            }
        }
    }
}
