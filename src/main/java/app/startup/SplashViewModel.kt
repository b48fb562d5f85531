package app.startup

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Tracker
import app.auction.ui.BaseViewModel
import app.category3.ScreenAnalyticsTracker
import app.events2.EventDispatcher
import app.handlers.MultiTypeHandler
import analytics2.RegistrationEvent
import composite.CompositeDependency
import app.observer.ActionWrapper
import app.ui.binding.ConfigHolder
import app.messaging.TaggedHolder
import app.ui.binding.TaggedWrapper
import solroria.AutopilotController
import feed.AuctionLostBinding
import feed.resolve
import feed.resolveCategoryPath
import directions.NavigationAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.MessageEvent
import navigation.Navigator
import navigation.ShowMessageEvent
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen
import nl.brasario.auctionplatform.features.splashscreen.model.RoutingEvent
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.Deeplink
import scoring.StoreAdapter
import androidx.datastore.core.DataStore
import storage.FlagUpdate
import app.storage.HammerStorage
import stream.AuctionStreamSource
import launcher.ContextHelper
import webview.lookup.WebViewPackageLookup

/**
 * The splash checks run in a fixed order. The first one that holds hides the splash, navigates
 * away and ends the run.
 */
class SplashViewModel(
    private val deeplinkRouter: AuctionLostBinding,
    private val configRepository: CompositeDependency,
    private val languageRepository: TaggedWrapper,
    private val preferenceStore: ConfigHolder,
    private val navigator: Navigator,
    private val marketingManager: AuctionStreamSource,
    private val updateChecker: EventDispatcher,
    private val consentRepository: ConfigHolder,
    private val enableUrbanAirshipUseCase: AutopilotController,
    private val analyticsConsent: TaggedHolder,
    private val screenTracker: ScreenAnalyticsTracker,
    private val analytics: Tracker,
    private val webViewProvider: ContextHelper,
    scorecardRepository: TaggedWrapper,
    eventDispatcher: EventDispatcher,
    appDelegate: CompositeDependency
) : BaseViewModel() {

    /**
     * Represents the deeplink Uri for the current apps starting point
     */
    var deeplinkUri: Uri? = null

    init {
        // Awaits the first consent value after the connection check. The value itself is
        // discarded.
        viewModelScope.launch {
            eventDispatcher.checkConnection()
            (appDelegate.handler as MultiTypeHandler).getConsentFlow().first()
        }
    }

    val routingEvent = MutableLiveData<ActionWrapper<RoutingEvent>>()
    /**
     * Starts true so the splash stays visible until a check navigates away.
     */
    val splashVisible = MutableLiveData<Boolean>(true)

    // Posted by the WebView sheet's icon; the routing activity opens the test screen on it.
    val messageEvent = MutableLiveData<ActionWrapper<Unit>>()

    /**
     * Signals that the flag passed to [saveFlag] has been stored
     */
    val finishEvent = MutableLiveData<ActionWrapper<Unit>>()

    /**
     * The map step is an identity, so the settings flow is exposed unchanged as LiveData.
     */
    val settingsLiveData = ((scorecardRepository.target as StoreAdapter).dataStore as DataStore<*>).data
        .map { it }
        .asLiveData()

    // Emits only on consent changes after the first value
    val configLiveData = (configRepository.handler as MultiTypeHandler)
        .getConsentFlow()
        .map { it.required }
        .drop(1)
        .distinctUntilChanged()
        .map { required -> !required }
        .map { ActionWrapper(it) }
        .asLiveData()

    /**
     * Runs the splash checks in order and routes to the next screen
     * once all of them have passed.
     */
    fun initializeSplash() {
        // The order is WebView, update, language, then consent. Routing happens only if none of
        // them triggers.
        viewModelScope.launch {
            trackSplashScreen()

            // Handle scenario where no WebView is enabled on the device
            if (WebViewPackageLookup.currentPackage(webViewProvider.context) == null) {
                // Both an exception and a log line are recorded before leaving the splash.
                crashReporter.recordException(WebViewNotFoundException.INSTANCE)
                crashReporter.log("initializeSplash: WebView is not enabled")

                // Every early exit clears splashVisible before it navigates.
                splashVisible.value = false

                // Notify the user that a WebView is required
                navigator.navigate(ShowMessageEvent(NavigationAction(R.id.action_splash_to_webviewRequired)))

                // Returning here means no later check or routing runs without a WebView.
                return@launch
            }

            // Validate version checker before user check
            if (saveFlagRequired()) {
                crashReporter.log("initializeSplash: Requires Update")

                splashVisible.value = false

                // Notify the user that an update is required
                navigator.navigate(ShowMessageEvent(ActionToForcedUpdate()))

                return@launch
            }

            // Language Selection Required
            if (languageRepository.loadData() as Boolean) {
                crashReporter.log("initializeSplash: Language Selection Required")

                splashVisible.value = false

                // Navigate to language selection
                navigator.navigate(ShowMessageEvent(NavigationAction(R.id.action_splash_to_language)))

                return@launch
            }

            // Check if the consent dialog should be shown to the user
            // before they can access the application
            if (consentRepository.isConsentOptional()) {
                crashReporter.log("initializeSplash: Should Show Consent Dialog")

                splashVisible.value = false

                // Navigate to consent fragment
                navigator.navigate(ShowMessageEvent(NavigationAction(R.id.action_splash_to_consent)))

                return@launch
            }

            // All checks passed - apply consent and route to the next screen
            crashReporter.log("initializeSplash: About to start app with deeplink $deeplinkUri")

            // Reads the current consent value once, so later changes are not applied by this run.
            val consentSettings: ConsentSettings = (configRepository.handler as MultiTypeHandler).getConsentFlow().first()
            // Marketing is only switched on here. Nothing here disables it when marketing consent
            // is false.
            if (consentSettings.marketing) marketingManager.enableMarketing()

            // Register Analytics
            analyticsConsent.setThirdPartySharing(consentSettings.analytics)

            // enable urban airship notification
            enableUrbanAirshipUseCase.setAutopilotEnabled(consentSettings.required)

            // Route to next screen: the splash goes as the screen comes, as on every other way out (a splash kept on
            // screen holds the routing activity's frames back until it is destroyed)
            splashVisible.value = false
            consumeIfRequired(deeplinkUri)
        }
    }

    /*
     * Resolves the deeplink, including category paths, and publishes
     * the routing event for it
     */
    private fun consumeIfRequired(deeplink: Uri?) = viewModelScope.launch {
        // deeplinkUri may still be null at this point and is passed to resolve as is.
        val deeplinkResponse = deeplinkRouter.resolve(deeplink)

        // A category path needs a second lookup before it can be routed.
        val deeplink: Deeplink = when (deeplinkResponse) {
            is CategoryPathDeeplink -> deeplinkRouter.resolveCategoryPath(deeplinkResponse)
            else -> deeplinkResponse
        }

        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed.
        routingEvent.value = ActionWrapper(RoutingEvent(deeplink))
    }

    /**
     * Checks whether an update is required before the app can be used
     */
    private suspend fun saveFlagRequired(): Boolean {
        // A true result from checkConnection means an update is required.
        return updateChecker.checkConnection()
    }

    /**
     * Stores the flag and then signals [finishEvent]
     */
    fun saveFlag(flag: Boolean) {
        viewModelScope.launch {
            val dataStore = (preferenceStore.value as AuctionStreamSource).storage as HammerStorage
            // Only the flag is given, and the second FlagUpdate argument is null.
            dataStore.store.updateData(FlagUpdate(flag, null))

            // This is set only after update returns. If update throws, finishEvent never fires.
            finishEvent.value = ActionWrapper(Unit)
        }
    }

    /**
     * Opens WebView's store page. When the caller comes back with a WebView installed, the splash
     * checks run again.
     */
    fun checkForWebViewUpdate(callerLifecycle: Lifecycle) {
        webViewObserver?.let { callerLifecycle.removeObserver(it) }
        webViewObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (WebViewPackageLookup.currentPackage(webViewProvider.context) != null) {
                    owner.lifecycle.removeObserver(this)
                    initializeSplash()
                }
            }
        }
        callerLifecycle.addObserver(webViewObserver!!)
        navigator.navigate(MessageEvent("market://details?id=com.google.android.webview"))
    }

    // The observer added by the latest checkForWebViewUpdate call, if any.
    private var webViewObserver: DefaultLifecycleObserver? = null

    // The WebView sheet's icon posts the message event (isForced is not read).
    fun checkForUpdate(isForced: Boolean) {
        messageEvent.value = ActionWrapper(Unit)
    }

    private suspend fun trackSplashScreen() {
        screenTracker.trackScreen(AnalyticsScreen.SPLASH)

        // The registration event is tracked only when no language selection is pending.
        if (!(languageRepository.loadData() as Boolean)) {
            analytics.trackScreen(RegistrationEvent.EMPTY)
        }
    }

}
