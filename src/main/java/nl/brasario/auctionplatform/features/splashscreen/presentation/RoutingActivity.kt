/*
 * Splash entry activity that installs the system splash screen, keeps it up while the view model
 * reports it visible, and hosts a fragment container. It injects its own fields through a lazily
 * built ActivityComponentManager when a context first becomes available. It also wraps every
 * configuration override with the app locale. SplashViewModel receives the launch intent's data
 * URI, and its one-shot routing, message and config events and its visibility changes are each
 * turned into a RoutingEventHandler call picked by an index. The splash sequence starts only on a
 * fresh creation.
 */
package nl.brasario.auctionplatform.features.splashscreen.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.auction.ui.BaseActivity
import app.startup.RoutingComponent
import app.startup.RoutingEventHandler
import configuration.ConfigurationEntryPoint
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import fragments.FragmentCallbacks
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.splashscreen.model.RoutingEvent
import nl.brasario.auctionplatform.routing.Deeplink
import app.observer.EventOnceObserver
import app.startup.SplashViewModel

@AndroidEntryPoint
class RoutingActivity : BaseActivity(), GeneratedComponentManager<Any> {
    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Built on first access through the factory overridden below; the first read is in onCreate,
     * after injection.
     */
    val viewModel: SplashViewModel by viewModels()
    lateinit var splashScreen: SplashScreen

    /**
     * Guards the listener so the fields are injected once, even if a context becomes available
     * again.
     */
    var injected = false

    /**
     * Volatile so that, with the double check in generatedComponent, a manager written under the
     * lock is seen by threads that skip the lock.
     */
    @Volatile
    private var activityComponent: ActivityComponentManager? = null

    init {
        // Fills the @Inject fields from the activity's component once the context is available.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as RoutingComponent).injectRoutingActivity(this)
            }
        }
    }

    // The SplashViewModel above is created through Hilt's factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Reads without the lock first, then checks again inside synchronized, so only one manager is
     * created per activity instance.
     */
    override fun generatedComponent(): Any =
        (activityComponent ?: synchronized(this) { activityComponent ?: ActivityComponentManager(this).also { activityComponent = it } })
            .generatedComponent()

    // Applies the app's selected locale to every configuration override.
    override fun applyOverrideConfiguration(config: Configuration) {
        // attachBaseContext calls this before field injection has run, so the updater is fetched
        // from the application's entry point rather than an injected field.
        EntryPointAccessors.fromApplication(applicationContext, ConfigurationEntryPoint::class.java)
            .configurationUpdater()
            .applyLocale(config)
        // The locale is written into config before super stores it, so the stored override carries
        // it.
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // An empty Configuration means the locale set in applyOverrideConfiguration is the only
        // override, applied right after attach.
        applyOverrideConfiguration(Configuration())
    }

    override fun onNavigationError(e: IllegalArgumentException) {
        // The error is recorded, not rethrown, so a bad navigation does not end the activity.
        crashReporter.recordException(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // true makes the callbacks recursive, so child fragments are reported too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(this), true)

        // Holds only while the value is exactly true; null before any value arrives lets the
        // splash go.
        splashScreen.setKeepOnScreenCondition { viewModel.splashVisible.value == true }

        // The layout root must be a FragmentContainerView; otherwise the cast below throws
        // ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.router_activity, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FragmentContainerView)

        // Null when the intent has no data; set before initializeSplash is called below.
        viewModel.deeplinkUri = intent?.data
        // The empty observer keeps settingsLiveData active, since LiveData sources deliver updates
        // only while an observer is active.
        viewModel.settingsLiveData.observe(this) { }
        // A payload that is not a RoutingEvent makes this cast throw ClassCastException.
        viewModel.routingEvent.observe(this, EventOnceObserver {
            routeToDestination((it as RoutingEvent).deeplink)
        })
        viewModel.messageEvent.observe(this, EventOnceObserver {
            showMessage(it)
        })
        viewModel.configLiveData.observe(this, EventOnceObserver {
            showConfigDialog(it)
        })
        viewModel.splashVisible.observe(this) {
            onSplashVisibilityChanged(it)
        }
        // Skipped on recreation from saved state, so the splash sequence is not started a second
        // time.
        if (savedInstanceState == null) {
            crashReporter.log("About to call initializeSplash. Source: onCreate")
            viewModel.initializeSplash()
        }
    }

    // The routing reactions (RoutingEventHandler): the main screen with the link, the test screen (the WebView
    // sheet's icon), the splash checks again on a change of the required consent, the splash kept while visible.
    private fun routeToDestination(deeplink: Deeplink?) = RoutingEventHandler(this, 0).invoke(RoutingEvent(deeplink))

    /**
     * The message and config payloads are dropped: the handler gets Unit, and the index alone
     * picks the reaction.
     */
    private fun showMessage(event: Any) = RoutingEventHandler(this, 1).invoke(Unit)

    private fun showConfigDialog(required: Any) = RoutingEventHandler(this, 2).invoke(Unit)

    private fun onSplashVisibilityChanged(visible: Boolean?) = RoutingEventHandler(this, 3).invoke(visible)

    private companion object {
        const val NO_FLAGS = 0
    }
}
