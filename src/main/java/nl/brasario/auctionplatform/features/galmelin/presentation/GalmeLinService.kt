/*
 * Runs as a lifecycle-aware service that follows lots and keeps one notification per lot up to
 * date. A start intent with a lot id makes the service foreground and launches the shutdown task
 * for that lot. Loading a lot stores it in pendingAuctions and starts a loader job, which is
 * tracked in fetchJobs. It also starts an expiry watcher and a notify coroutine. Both maps are
 * keyed by lot id, shared across coroutines on the IO-backed scope, and cleared for a lot when its
 * loader job ends. The receiver and network callback registered in onCreate are released in
 * onDestroy, after the scope is cancelled.
 */
package nl.brasario.auctionplatform.features.galmelin.presentation

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LifecycleService
import app.auction.event.AuctionReconnectingEvent
import app.auction.event.BidUpdateEvent
import app.auction.state.BidRequestHandler
import app.injection.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import galmelin.notification.GalmeLinNotifyCoroutine
import galmelin.notification.GalmeLinServiceToastCoroutine
import galmelin.notification.galmeLinExpiryWatcher
import galmelin.notification.galmeLinLoader
import galmelin.notification.refreshAllAuctionsTask
import galmelin.notification.serviceShutdownTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import bidresult.ActiveBidFailed
import bidresult.ActiveBidNone
import galmelin.GalmeLinSuccess
import app.events.ServerClock
import compat.SystemServices
import connectivity.ActiveBidNetworkCallback
import dagger.hilt.android.AndroidEntryPoint
import brademex.BidRepository
import errors.HammerResponseException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction
import galmelin.notification.GalmeLinNotifier
import receivers.ActiveBidNotificationReceiver
import app.socket.LotDataSource
import usecase.ActiveBidAuctionUseCase

@AndroidEntryPoint
class GalmeLinService : LifecycleService() {

	companion object {
		const val NO_FLAGS = 0
	}

	@Inject
	lateinit var getGalmeLinAuctionUseCase: ActiveBidAuctionUseCase

	@Inject
	lateinit var bidRepository: BidRepository

	@Inject
	lateinit var galmeLinNotificationManager: GalmeLinNotifier

	@Inject
	lateinit var serverTimeProvider: ServerClock

	var lotDataSource: LotDataSource? = null

	@Inject
	lateinit var bidRequestHandler: BidRequestHandler

	private val networkCallback = ActiveBidNetworkCallback(this)
	private var networkCallbackRegistered = false
	/**
	 * SupervisorJob keeps one failing child from cancelling the scope and the other lots'
	 * coroutines; cancelling the scope in onDestroy stops them all.
	 */
	internal val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
	/**
	 * Loader job per lot id; cancelling one runs its completion handler, which removes the lot
	 * from both maps.
	 */
	internal val fetchJobs = ConcurrentHashMap<String, Job>()
	/**
	 * Latest known state per lot id; a present key also marks the lot as already followed, which
	 * both onStartCommand and loadAuctionForLot check.
	 */
	internal val pendingAuctions = ConcurrentHashMap<String, GalmeLinAuction>()
	private val notificationReceiver = ActiveBidNotificationReceiver(this)
	internal val logger = Logger
	/** The notifier under the name the notify coroutine reads. */
	val notificationManager get() = galmeLinNotificationManager

	override fun onCreate() {
		super.onCreate()
		(application as GeneratedComponentManager<*>).generatedComponent().let { (it as AppComponent).injectGalmeLinService(this) }
		// From API 33 the not-exported flag is passed, so broadcasts from other apps do not reach
		// the receiver; older versions register without a flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(
				notificationReceiver,
				IntentFilter().apply {
					addAction("REMOVE_ACTIVE_BID_NOTIFICATION")
					addAction("INCREASE_CURRENT_BID")
				},
				Context.RECEIVER_NOT_EXPORTED
			)
		} else {
			@Suppress("UnspecifiedRegisterReceiverFlag")
			registerReceiver(notificationReceiver, IntentFilter().apply {
				addAction("REMOVE_ACTIVE_BID_NOTIFICATION")
				addAction("INCREASE_CURRENT_BID")
			})
		}

		val connectivityCallbackRequest = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
			.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
			.build()

		// On API 23 the network request needs write-settings permission; without it the request is
		// skipped and only logged.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M ||
			Settings.System.canWrite(applicationContext)
		) {
			SystemServices.get(this, ConnectivityManager::class.java)!!
				.requestNetwork(connectivityCallbackRequest, networkCallback)
			// Recorded so onDestroy unregisters the callback only if it was requested.
			networkCallbackRegistered = true
		} else {
			Logger.warn()
		}
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)
		// An intent without a lot id does nothing beyond the base call.
		intent?.getStringExtra("LOT_ID_EXTRA")?.let { lotId ->
			if (pendingAuctions.containsKey(lotId)) {
				Logger.debug("Already showing notification for lot $lotId")
				return START_NOT_STICKY
			}
			// When the notifier provides a notification, the service goes foreground under id 1;
			// otherwise it stays in the background.
			galmeLinNotificationManager.prepareForForegroundService()?.let { notification ->
				startForeground(1, notification)
			}
			coroutineScope.launch { serviceShutdownTask(lotId) }
		}

		// START_NOT_STICKY: after killing the service, the system does not recreate it just to
		// deliver a null intent.
		return START_NOT_STICKY
	}

	override fun onDestroy() {
		// Cancelling first stops every coroutine of the service before the receiver and network
		// callback are released.
		coroutineScope.cancel()
		if (networkCallbackRegistered) {
			SystemServices.get(this, ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
			networkCallbackRegistered = false
		}
		unregisterReceiver(notificationReceiver)
		super.onDestroy()
	}

	/**
	 * Fetch auctions from repository and populate [pendingAuctions] with results
	 */
	internal suspend fun loadAuctionForLot(lotId: String) {
		when (val galmeLinResult = getGalmeLinAuctionUseCase.execute(lotId)) {
			ActiveBidNone -> {
				// Nothing to follow: cancelling the loader job lets its completion handler drop
				// the lot from both maps; for a lot with no job this does nothing.
				fetchJobs[lotId]?.cancel()
			}

			// The exception propagates to whoever called this suspend function.
			ActiveBidFailed -> throw HammerResponseException("GalmeLinAuction could not be retrieved")

			is GalmeLinSuccess -> {
				val auction = galmeLinResult.galmeLinAuction

				val id = auction.auction.lotId
				// putIfAbsent is atomic, so two concurrent loads of one lot start only one loader
				// and one expiry watcher; the second load only logs.
				if (pendingAuctions.putIfAbsent(id, auction) != null) {
					Logger.debug()
				} else {
					coroutineScope.launch {
						galmeLinLoader(id, this)
					}.also { job ->
						fetchJobs[id] = job
						// Runs whether the loader completes, fails or is cancelled, so the lot
						// leaves both maps however it ends.
						job.invokeOnCompletion {
							pendingAuctions.remove(id)
							fetchJobs.remove(id)
						}
					}
					coroutineScope.launch { galmeLinExpiryWatcher(id) }
				}
				@Suppress("UNCHECKED_CAST")
				coroutineScope.launch(block = GalmeLinNotifyCoroutine(this, galmeLinResult, null) as suspend CoroutineScope.() -> Unit)
			}
		}
	}

	/**
	 * Sets up [lotDataSource] on the main thread and returns it.
	 */
	internal suspend fun fetchCurrentAuction(): LotDataSource {
		// The source is built on the main thread, and join suspends the caller until the launched
		// block has finished.
		coroutineScope.launch(Dispatchers.Main) {
			lotDataSource = LotDataSource(((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).createServiceSocket(this@GalmeLinService))
		}.join()
		return lotDataSource!!
	}

	/**
	 * Follows the lot's socket events until the socket's flow fails past its retries: each new bid
	 * becomes the lot's current bid (the one before it its previous) and updates its notification;
	 * once the socket is back after a drop, every lot is read again.
	 */
	internal suspend fun Flow<*>.collectUntilRetriesExhausted(auctionId: String, scope: CoroutineScope) {
		// retry(3) re-collects the upstream after each of up to three exceptions; a fourth failure
		// ends collection with that exception.
		retry(3).collect { event ->
			when (event) {
				is BidUpdateEvent -> pendingAuctions[auctionId]?.let { auction ->
					val updated = auction.copy(previousBid = auction.currentBid, currentBid = event.bid)
					// Given previous bid A and current bid B, an event carrying C gives previous B
					// and current C. Events for lots not in pendingAuctions are ignored.
					pendingAuctions[auctionId] = updated
					galmeLinNotificationManager.showOrUpdateNotification(updated)
				}

				is AuctionReconnectingEvent -> if (event.isSucceed) scope.launch { refreshAllAuctionsTask() }
			}
		}
	}

	/** Tells that the bid failed (the toast coroutine), on the caller's dispatcher. */
	internal suspend fun showBidFailedToast() = kotlinx.coroutines.coroutineScope {
		// The launch is a child of coroutineScope, so this function returns only after the toast
		// coroutine finishes.
		@Suppress("UNCHECKED_CAST")
		launch(block = GalmeLinServiceToastCoroutine(this@GalmeLinService, null) as suspend CoroutineScope.() -> Unit)
	}
}
