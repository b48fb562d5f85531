/*
 * Runs only for ACTION_BOOT_COMPLETED. It resolves its dependencies once by casting the object
 * returned by g_2.m to the app component. It starts rescheduleAlarms inside a goAsync block, then
 * calls rescheduleAlarms on the event dispatcher. rescheduleAlarms reads the repository's alarm
 * flow through x0.w and schedules each alarm one at a time.
 */
package nl.brasario.auctionplatform.receiver

import K6.g_2
import Zc.x0
import alarm2.AlarmRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.a_2
import crash.CrashReporter
import app.lot.errors.LotException
import app.events2.EventDispatcher
import flow.emitAlarmsFlow
import app.injection.AppComponent as BootCompletedComponent

/**
 * Restores set alarms after a reboot.
 */
class BootCompletedBroadcastReceiver : BroadcastReceiver() {

    lateinit var alarmRepository: AlarmRepository
    lateinit var crashReporter: CrashReporter
    lateinit var setLauncherAlarms: EventDispatcher

    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * Same once-only guarded setup as the other receivers; the crash reporter comes from a
     * provider and is cast to CrashReporter.
     */
    fun initializeDependencies(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val entryPoint = g_2.m(context)
                    val appComponent = entryPoint as BootCompletedComponent
                    alarmRepository = appComponent.createReminderScheduler()
                    val crashReporterProvider = appComponent.crashReporterProvider
                    crashReporter = crashReporterProvider.get() as CrashReporter
                    setLauncherAlarms = appComponent.createAlarmScheduler()
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initializeDependencies(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            goAsync {
                rescheduleAlarms()
            }
            setLauncherAlarms.rescheduleAlarms()
        }
    }

    suspend fun rescheduleAlarms() {
        val list = x0.w(alarmRepository.emitAlarmsFlow())
        // A null result ends the method with nothing scheduled.
        list ?: return
        for (alarm in list) {
            try {
                alarmRepository.scheduleAlarm(alarm)
            } catch (exception: LotException) {
                crashReporter.report(exception)
                Ki.a_2.a.o("Failed to reschedule alarm: $alarm")
            }
        }
    }
}
