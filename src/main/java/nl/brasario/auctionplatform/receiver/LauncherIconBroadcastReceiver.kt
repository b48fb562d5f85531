/*
 * Swaps the enabled launcher alias component on the "CheckIconAction" broadcast while the app is
 * in the background. It picks the first dated alias active now, falling back to DEFAULT, and
 * compares it with the first alias component that is explicitly enabled. If they differ, it
 * enables only the chosen alias and disables all the others, then publishes shortcuts on API 23
 * and later. In the foreground it changes nothing and schedules another check one hour later.
 */
package nl.brasario.auctionplatform.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import webview.compat.SetLauncherAliasUseCase
import app.events2.EventDispatcher
import icon.LauncherAlias
import app.messaging.AppDelegate
import nl.brasario.auctionplatform.AuctionPlatformApp
import app.injection.AppComponent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.util.Calendar

class LauncherIconBroadcastReceiver: BroadcastReceiver() {
    lateinit var shortcutManager: AppDelegate
    lateinit var setLauncherAliasUseCase: SetLauncherAliasUseCase
    lateinit var setLauncherAlarms: EventDispatcher
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * Double-checked locking guards one-time setup; the flag is volatile so other threads see it
     * once it is set.
     */
    fun initializeDependencies(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val appComponent = BroadcastReceiverComponentManager.generatedComponent(context) as AppComponent
                    // The use case and the shortcut manager are both built from the same
                    // contextHolder value. The component work below uses the use case's context,
                    // not the receiver's context parameter.
                    setLauncherAliasUseCase = SetLauncherAliasUseCase(
                        u6.a_2.j(appComponent.contextHolder.a)
                    )
                    setLauncherAlarms = appComponent.createAlarmScheduler()
                    shortcutManager = AppDelegate(
                        u6.a_2.j(appComponent.contextHolder.a),
                        appComponent.crashReporterProvider.get()
                    )
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initializeDependencies(context, intent)
        if (intent.action == LAUNCHER_CHECK_ACTION_NAME) {
            // Bundle.getInt returns a primitive that defaults to 0, so this check passes whenever
            // the intent has any extras bundle, whatever that key holds.
            if (intent.extras?.getInt("LauncherTypeId") != null) {
                if (AuctionPlatformApp.isAppOnForeground.not()) {
                    val dateNow = Calendar.getInstance().time
                    // Only aliases with both a start and an end date can win; DEFAULT is used when
                    // none of them is active now.
                    val launcherAlias = LauncherAlias.entries.filter { it.startDate != null && it.endDate != null }
                    // If two date ranges overlap, the earlier enum entry wins, because firstOrNull
                    // follows declaration order.
                    val activeAlias =
                        launcherAlias.firstOrNull { it.isActive(dateNow) } ?: LauncherAlias.DEFAULT
                    with(setLauncherAliasUseCase.context) {
                        val packageManager = this.packageManager
                        // Components in COMPONENT_ENABLED_STATE_DEFAULT do not count as enabled
                        // here. If no alias is explicitly enabled, this is null, which never
                        // equals activeAlias and so forces a rewrite.
                        val componentAlias =
                            LauncherAlias.entries.firstOrNull {
                                packageManager.getComponentEnabledSetting(
                                    ComponentName(
                                        this,
                                        it.className
                                    )
                                ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            }
                        val shouldSetLauncherAlias = componentAlias != activeAlias

                        if (shouldSetLauncherAlias) {
                            // Every entry gets an explicit state: exactly the active alias is
                            // enabled and all others are disabled. DONT_KILL_APP keeps the process
                            // running during the change.
                            LauncherAlias.entries.forEach { alias ->
                                val shouldEnAlias = activeAlias == alias
                                val componentName = ComponentName(this, alias.className)
                                packageManager.setComponentEnabledSetting(
                                    componentName,
                                    if (shouldEnAlias) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP
                                )
                            }
                        }
                    }
                    // publishShortcuts is called only on API 23 (M) and later, whether or not the
                    // alias changed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shortcutManager.publishShortcuts()
                    }
                    Ki.a_2.a.x("Launcher icon updated")
                } else {
                    Ki.a_2.a.n("App is in foreground, rescheduling launcher icon check")
                    // 60 * 60 * 1000 = 3,600,000 ms, one hour; this fits in Int and is added to
                    // the current Long time in milliseconds.
                    val nextHour = Calendar.getInstance().timeInMillis + 60 * 60 * 1000
                    setLauncherAlarms.scheduleAlarm(
                        alarmManager = setLauncherAlarms.secondary as android.app.AlarmManager,
                        triggerAtMillis = nextHour,
                        type = -1
                    )
                }
            }
        }
    }

    private companion object {
        private const val LAUNCHER_CHECK_ACTION_NAME = "CheckIconAction"
    }
}
