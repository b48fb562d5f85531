package nl.brasario.auctionplatform

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import alarm2.AlarmRepository
import app.adjust.AdjustSetup
import app.analytics.AnalyticsPropertyObserver
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.injection.PushTokenRegistrationTask
import app.injection.StartupRefreshTask
import app.messaging.AppDelegate
import app.messaging.TaggedHolder
import app.recent.RecentRepository
import app.user.RepositoryGuard
import app.user.repository.UserRepository
import chat.ChatManager
import com.brasario.models.common.user.User
import com.freshchat.consumer.sdk.Freshchat
import crash.CrashReporter
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import app.startup.InitSplashCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import registration.remote.CurrentUserUseCase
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

    // What the start-up tasks read, from the app's component.
    lateinit var alarmRepository: AlarmRepository
    val recentRepository: RecentRepository get() = component.listenerAdapter().recents
    val refreshUserUseCase by lazy {
        RepositoryGuard(component.userRepositoryProvider.get() as UserRepository, component.crashReporterProvider.get() as CrashReporter)
    }
    val analyticsPropertyObserver by lazy {
        AnalyticsPropertyObserver(component.createThemeApi(), TaggedHolder(component.analyticsConfigProvider.get() as AdjustSetup))
    }
    val freshdeskManager by lazy { component.chatManagerProvider.get() as ChatManager }
    val currentUserUseCase: CurrentUserUseCase by lazy { AppComponent.accountDependencies(component) }

    /** The signed-in customer changed: the chat is held for the new one; signing out resets the chat's user. */
    fun onCurrentUserChanged(user: User?) {
        if (user != null) freshdeskManager.updateUser(user) else Freshchat.resetUser(freshdeskManager.context)
    }

    override fun onCreate() {
        super.onCreate()
        // The process lifecycle that the socket connects by is begun by the manifest's start-up provider, which a device
        // has run before this; a host that installs no content providers (Robolectric) has not: it is run here as Android would.
        if (!AppInitializer.getInstance(this).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            InitializationProvider().attachInfo(this, packageManager.getProviderInfo(
                ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA))
        }
        // The start-up tasks run once, off the main thread, when the app is started from its launcher or a link (the
        // splash is created): expired alarms and old recent auctions go, the session is refreshed, the consent is
        // followed; the push token goes to the chat and the chat follows the signed-in customer.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is RoutingActivity) return
                unregisterActivityLifecycleCallbacks(this)
                // Made here, on the main thread, as the socket whose server time the alarms are checked against.
                alarmRepository = component.createReminderScheduler()
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO, block = StartupRefreshTask(this@AuctionPlatformApp))
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO, block = PushTokenRegistrationTask(this@AuctionPlatformApp))
                // The launcher aliases' start and stop alarms set again, the shortcuts on the enabled alias.
                @Suppress("UNCHECKED_CAST")
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO, block = InitSplashCoroutine(component.createAlarmScheduler(),
                    AppDelegate(this@AuctionPlatformApp, component.crashReporterProvider.get()), null) as suspend CoroutineScope.() -> Unit)
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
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
