package nl.brasario.auctionplatform.features.splashscreen.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import app.auction.ui.BaseActivity
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import locale.LocaleEntryPoint
import logging.FragmentLifecycleListener
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.startup.SplashViewModel

@AndroidEntryPoint
class RoutingActivity : BaseActivity() {
    @Inject
    lateinit var crashReporter: CrashReporter

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var splashScreen: SplashScreen

    // Applies the app's selected locale to every configuration override.
    override fun applyOverrideConfiguration(config: Configuration) {
        EntryPointAccessors.fromApplication(applicationContext, LocaleEntryPoint::class.java)
            .localeHelper()
            .applyLocale(config)
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // An empty Configuration still goes through the override above, so the chosen locale is
        // applied when the base context is attached.
        applyOverrideConfiguration(Configuration())
    }

    override fun onIllegalArgumentException(e: IllegalArgumentException) {
        crashReporter.recordException(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash screen library to
        // take over the launch window.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleListener(this), true)

        // The splash stays up only while splashVisible is true; null or false lets it close.
        splashScreen.setKeepOnScreenCondition { viewModel.splashVisible.value == true }

        val rootView = layoutInflater.inflate(R.layout.router_activity, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FragmentContainerView)

        // Null when the launching intent carries no data URI.
        viewModel.deeplinkUri = intent?.data
        // The empty observer only keeps settingsLiveData active while this activity is started.
        viewModel.settingsLiveData.observe(this) { }
        viewModel.routingEvent.observe(this, EventOnceObserver {
            routeToDestination(it.deeplink)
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
        // Runs only on first creation; after recreation the retained SplashViewModel already holds
        // the splash state, so it is not started twice.
        if (savedInstanceState == null) {
            crashReporter.log("About to call initializeSplash. Source: onCreate")
            viewModel.initializeSplash()
        }
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
