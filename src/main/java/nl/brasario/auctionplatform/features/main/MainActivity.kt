/*
 * Hosts the app's main screen. It injects its dependencies through a lazily built activity
 * component, inflates the layout holding the bottom navigation and reward view, and wires
 * view-model streams to navigation, toasts, dial intents and tab selection. The launch intent is
 * read in a fixed order: onCreate derives hasLoaded from the deeplink extra and reports the
 * shortcut id, then onPostCreate attaches the navigation listeners and passes the intent to
 * handleIntent. handleIntent forwards the deeplink and strips both extras, and onNewIntent repeats
 * that step for later intents. The navigation controller is looked up afresh on each use rather
 * than stored.
 */
package nl.brasario.auctionplatform.features.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.NavigationUI
import navigation.ShowMessageEvent
import app.auction.ui.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import compat.getParcelableCompat
import configuration.ConfigurationEntryPoint
import crash.CrashReporter
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ConnectionStatusBinding
import fragments.FragmentCallbacks
import app.auctions.AuctionListViewModel
import app.auctions.MainNavigationLambda
import app.auctions.MainNavigationListener
import app.auctions.MainViewModel
import app.auctions.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navhost.NavigationHost
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.routing.Deeplink
import nl.brasario.auctionplatform.routing.HomeDeeplink
import app.observer.EventOnceObserver
import viewmodel.ViewModelHolder

/**
 * Implementing GeneratedComponentManager lets Hilt's generated injector reach this activity's
 * component through generatedComponent().
 */
class MainActivity : BaseActivity(), GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_FLAG = 0

        // True when the destination or one of its parent graphs has the given id.
        @JvmStatic
        fun isInHierarchy(destination: NavDestination, destinationId: Int): Boolean {
            if (destination.id == destinationId) return true
            // The root graph has no parent, so the walk ends there with false; the recursion is as
            // deep as the graph nesting.
            val parent = destination.parent ?: return false
            return isInHierarchy(parent, destinationId)
        }

        /** The activity's navigation controller. */
        @JvmStatic
        fun navigatorOf(activity: MainActivity): NavController = activity.navControllerOf()
    }

    /**
     * Both view models are created lazily on first access through defaultViewModelProviderFactory
     * below, so they must not be read before the activity is attached to its application.
     */
    val mainViewModel: AuctionListViewModel by viewModels()
    val accountViewModel: MainViewModel by viewModels()

    /**
     * Set in onCreate; the insets, click and selection listeners and updateRewardMargin all read
     * it, so none of them may run before onCreate.
     */
    lateinit var binding: ConnectionStatusBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Its viewModel stream is observed in onCreate to turn refused calls into
     * mainViewModel.onServiceUnavailable.
     */
    @Inject
    lateinit var serviceUnavailableNotifier: ViewModelHolder

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * Status-bar height in pixels, written by the insets listener and read by updateRewardMargin;
     * it stays 0 until the first insets pass.
     */
    private var extraTopMargin = 0
    /**
     * Kept so onDestroy can clear it; stays null when setupBeforeCreate skips the holder.
     */
    private var extrasHolder: SavedStateHandleHolder? = null
    private var deeplinkHandled = false
    @JvmField
    var componentInjected = false
    @JvmField
    var startupNavigationDone = false

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    @Volatile
    private var activityComponent: ActivityComponentManager? = null
    private val lock = Any()

    init {
        // Injects the dependencies once the context is available.
        addOnContextAvailableListener {
            // The listener fires inside super.onCreate, which setupBeforeCreate calls first, so
            // the @Inject fields are ready for the rest of onCreate.
            if (!componentInjected) {
                componentInjected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    override fun applyOverrideConfiguration(config: Configuration) {
        // The locale goes into config before super stores it, so the override carries the app's
        // locale.
        EntryPointAccessors.fromApplication(applicationContext, ConfigurationEntryPoint::class.java)
            .configurationUpdater()
            .applyLocale(config)
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // An empty Configuration is passed, so the override holds only what applyLocale writes. It
        // is applied during attach because an override configuration cannot be set once resources
        // have been used.
        applyOverrideConfiguration(Configuration())
    }

    override fun onNavigationError(exception: IllegalArgumentException) {
        // Navigation argument errors are sent to the crash reporter here and nothing else is done
        // with them.
        crashReporter.report(exception)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): ActivityComponentManager {
        // Double-checked: the unlocked test skips locking once the manager exists. The second test
        // inside the lock stops two threads that both saw null from building two managers.
        if (activityComponent == null) {
            synchronized(lock) {
                if (activityComponent == null) {
                    activityComponent = ActivityComponentManager(this)
                }
            }
        }
        return activityComponent!!
    }

    /**
     * Looked up on every call, not cached.
     */
    private fun navControllerOf(): NavController = NavigationHost.findNavController(this)

    /** Shows a message screen: navigates along the event's directions. */
    fun showMessage(event: ShowMessageEvent) {
        navControllerOf().navigate(event.directions)
    }

    private fun setupBeforeCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs here, which fires the injection listener before anything else in
        // onCreate.
        super.onCreate(savedInstanceState)

        // Skipped when the application exposes no generated component, leaving extrasHolder null.
        // Otherwise the holder gets the default creation extras only when it reports itself
        // invalid.
        if (application is GeneratedComponentManager<*>) {
            extrasHolder = componentManager().savedStateHandleHolder.apply {
                if (isInvalid) setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // The shortcut id is present only if onCreate has not already consumed and removed it.
        intent?.extras?.getString("ExtraShortcutId")?.let {
            mainViewModel.sendActivityAnalytics(it)
        }
        // A missing extras bundle becomes an empty Bundle, so the lookup yields null instead of
        // failing, and handleDeeplink is called even when no link came.
        mainViewModel.handleDeeplink((intent?.extras ?: Bundle()).getParcelableCompat("deeplink", Deeplink::class.java))
        // Both extras are removed so a later pass over the same Intent object does not act on them
        // again.
        intent?.removeExtra("deeplink")
        intent?.removeExtra("ExtraShortcutId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupBeforeCreate(savedInstanceState)
        // True only for a deeplink that is not a HomeDeeplink. With no deeplink the chain gives
        // null, and == true turns that into false. It must be read here, before onPostCreate's
        // handleIntent removes the extra.
        mainViewModel.hasLoaded = (intent?.extras ?: Bundle()).getParcelableCompat("deeplink", Deeplink::class.java)?.let {
            it !is HomeDeeplink
        } == true
        // The true flag also covers child fragments nested inside other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(this), true)
        binding = ConnectionStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the status bar height as the extra top margin for the reward component.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation) { _, insets ->
            extraTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets
        }

        with(mainViewModel) {
            auctionsState.observe(
                this@MainActivity,
                // Each link opens its screen (MainNavigationLambda's routing of links).
                EventOnceObserver { deeplink -> MainNavigationLambda(this@MainActivity, 1).invoke(deeplink) },
            )
            uiState.observe(this@MainActivity, Observer<Boolean> { visible ->
                binding.bottomNavigation.isVisible = visible
            })
            serviceUnavailableNotifier.viewModel.observe(
                this@MainActivity,
                // Every refused call tells it (the maintenance screen's own checks too): one maintenance screen is shown.
                EventOnceObserver { _ -> if (navControllerOf().currentDestination?.id != R.id.maintenance_fragment) mainViewModel.onServiceUnavailable() },
            )
            // Collection runs only while the activity is at least STARTED.
            // A failed TLS handshake most often means the device's date is off: the update-time screen asks to set it.
            handshakeErrors.flowWithLifecycle(lifecycle).onEach {
                (it as? Throwable)?.let(crashReporter::report)
                // The screen's own retry fails the same way while the clock is still off: it stays the one screen.
                if (navControllerOf().currentDestination?.id != R.id.update_time) navControllerOf().navigate(R.id.action_global_update_time)
            }.launchIn(lifecycleScope)

            binding.reward.setOnClickListener {
                navControllerOf().navigate(R.id.achievement)
            }
        }

        // Every value, null included, is forwarded to the account view model.
        mainViewModel.visibleAuctions.observe(
            this@MainActivity,
            Observer<Any?> {
                accountViewModel.handleAuctionState(it)
            },
        )

        mainViewModel.auctions.observe(this@MainActivity, Observer<Any?> { list ->
            (list as? Collection<*>)?.takeIf { it.isNotEmpty() }?.let {
                accountViewModel.handleAuctionState(it)
            }
        })

        // The event value is cast to an Int and used as the bottom navigation's selected item id.
        mainViewModel.deeplinkEvents.observe(this@MainActivity, EventOnceObserver { itemId ->
            binding.bottomNavigation.selectedItemId = itemId as Int
        })

        // A badge gained opens its dialog; a score gain animates the reward (MainNavigationLambda 3 and 4).
        mainViewModel.gainedBadges.observe(this@MainActivity) { MainNavigationLambda(this@MainActivity, 3).invoke(it) }
        mainViewModel.gainedStars.observe(this@MainActivity) { MainNavigationLambda(this@MainActivity, 4).invoke(it) }

        // Each error event is expected to carry a String message.
        mainViewModel.errorState.observe(this@MainActivity, EventOnceObserver { message ->
            Toast.makeText(this@MainActivity, message as String, Toast.LENGTH_LONG).show()
        })

        mainViewModel.callEvents.flowWithLifecycle(lifecycle).onEach {
            // Only phone-call events act: ACTION_DIAL opens the dialer with the number filled in
            // and needs no call permission. Other events are dropped. Like handshakeErrors,
            // collection pauses below STARTED.
            when {
                it.isPhoneCall -> startActivity(Intent(Intent.ACTION_DIAL, it.uri.toUri()))
            }
        }.launchIn(lifecycleScope)

        // Reported and removed here, so the handleIntent run in onPostCreate finds no shortcut id
        // and does not send it twice; the deeplink extra is left for that run.
        intent?.extras?.getString("ExtraShortcutId")?.let {
            mainViewModel.sendActivityAnalytics(it)
        }
        intent?.removeExtra("ExtraShortcutId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when setupBeforeCreate left the holder null.
        extrasHolder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // super.onNewIntent does not replace getIntent, so later reads of intent still return the
        // launch intent.
        handleIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navControllerOf().apply {
            // onNavDestinationSelected returns false when navigation fails, which leaves the
            // tapped item unselected. Home, the start, pops back to itself (keeping what it pops as a
            // switch does): what a link or Home's own page opened over it is no Home stack to restore.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                if (item.itemId != graph.startDestinationId) NavigationUI.onNavDestinationSelected(item, this)
                else graph.findStartDestination().id.let { popBackStack(it, false, true); currentDestination?.id == it }
            }
            // The listener is called at once for the current destination, if there is one, and
            // then on every change.
            addOnDestinationChangedListener(MainNavigationListener(this@MainActivity))
        }
        // Deferred to onPostCreate, after the navigation listeners above are attached and after
        // onCreate has read hasLoaded from the same extra.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    // Sets the reward component's top margin, adding the extra top margin on the destinations in ViewIds.allIds.
    fun updateRewardMargin() {
        // Leaves the margin unchanged while the controller has no current destination.
        val currentDestination = navControllerOf().currentDestination ?: return
        // Example: a 16px dimension and a 24px status bar give 40 for a destination in
        // ViewIds.allIds and 16 for any other. toInt truncates after the float sum.
        val rewardTopMargin = when (currentDestination.id) {
            in ViewIds.allIds -> (resources.getDimension(R.dimen.main_reward_top_margin) + extraTopMargin).toInt()
            else -> resources.getDimension(R.dimen.main_reward_top_margin).toInt()
        }

        (binding.reward.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = rewardTopMargin
            // Assigning the params back requests a new layout; changing topMargin alone would not.
            binding.reward.layoutParams = this
        }
    }
}
