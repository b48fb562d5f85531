/*
 * Hosts the test screen's navigation. It inflates a scaffold with a toolbar, makes that toolbar
 * the action bar driven by the nav controller, and closes with a transition. Its fields are
 * injected by hand: a context-available listener fetches the generated component and injects once,
 * guarded by a flag. View models come from Hilt's activity factory, and navigation errors go to
 * the crash reporter.
 */
package nl.brasario.auctionplatform.features.testscreen.presentation

import android.os.Bundle
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import coil.load
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScaffoldBinding
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import testscreen.TestScreenComponent
import navhost.requireNavController
import transition.finishWithTransition
import app.auction.ui.BaseActivity

@AndroidEntryPoint
internal class TestScreenActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Set by the init listener, so it is only usable once the context is available, as in
     * onNavigationError.
     */
    @Inject lateinit var crashReporter: CrashReporter

    /**
     * Keeps injection to a single run even if the context listener fires again.
     */
    private var injected = false
    /**
     * Lazy, so the component manager is created on the first generatedComponent call.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Fills the @Inject fields from the activity's component once the context is available.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as TestScreenComponent).injectTestScreenActivity(this)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // The test screen's view models are created through Hilt's factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun finish() {
        // The parent finish runs first, and the transition is applied after it.
        super.finish()
        finishWithTransition(this)
    }

    override fun onNavigationError(exception: IllegalArgumentException) {
        crashReporter.report(exception)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentScaffoldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads an animated image from a remote address into the toolbar image.
        binding.toolbarImage.load("https://media2.giphy.com/media/BW51OCstarPBm/giphy.gif")

        setSupportActionBar(binding.toolbar)
        // Routing the navigation icon through finish keeps the closing transition.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Must come after setContentView, since the nav controller is looked up in the inflated
        // layout; the graph's start destination is treated as top level.
        val appBarConfiguration = AppBarConfiguration(requireNavController(this).graph)
        setupActionBarWithNavController(requireNavController(this), appBarConfiguration)
    }
}
