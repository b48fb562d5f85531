package nl.brasario.auctionplatform

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.settings.SettingsHelper
import config.AppConfig
import core.EdgeValue
import dagger.hilt.internal.GeneratedComponentManager
import deps.Dependency
import features.FeatureFlags
import logging.Logger2
import modules.ModuleInstance
import network.NetworkConfig
import settings.SettingsSource
import store.ConfigStore

/**
 * The application class. It creates the app's component, which it hands to what asks for it (Hilt's
 * component managers, entry points and receivers), and keeps whether any of the app's screens is
 * started, which the launcher icon check reads before it swaps the icon.
 */
class AuctionPlatformApp : Application(), GeneratedComponentManager<Any> {

    private val component: AppComponent by lazy {
        AppComponent(EdgeValue(0), Logger2(), EdgeValue(0), AnalyticsTracker(), EdgeValue(0), Dependency(), Logger2(),
            F7.h_2(this, 0), f2.d_2(), SettingsHelper(0), EdgeValue(0), ConfigStore(), Dependency(), ModuleInstance(),
            Logger2(), Dependency(), EdgeValue(0), Dependency(), SettingsSource(), FeatureFlags(), NetworkConfig(),
            SettingsSource(), Logger2(), EdgeValue(0), Logger2(), Dependency(), AppConfig()).also { component ->
            component.retainedComponentBuilders = javax.inject.Provider { ProviderHolder.builder(component) }
        }
    }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                isAppOnForeground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                isAppOnForeground = false
            }
        })
    }

    companion object {
        @Volatile
        @JvmStatic
        var isAppOnForeground = false
    }
}
