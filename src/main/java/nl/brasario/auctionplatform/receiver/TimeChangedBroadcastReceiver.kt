/*
 * Reacts to system time and time-zone changes. It launches a StorageSyncTask on the storage's
 * coroutine scope and asks the event dispatcher to reschedule alarms. It then posts an
 * ActionWrapper(Unit) to the store. Dependencies are resolved once by casting the object returned
 * by g_2.m to the app component.
 */
package nl.brasario.auctionplatform.receiver

import K6.g_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.events2.EventDispatcher
import app.storage.HammerStorage
import storage.StorageSyncTask
import kotlinx.coroutines.launch
import app.observer.ActionWrapper
import app.injection.AppComponent as TimeChangedComponent
import app.state.StoreHolder

class TimeChangedBroadcastReceiver : BroadcastReceiver() {
    lateinit var setLauncherAlarms: EventDispatcher
    lateinit var dateTimeChangedNotifier: StoreHolder
    lateinit var storage: HammerStorage
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * Once-only guarded setup; storage and the store holder come from providers and are cast to
     * their concrete types.
     */
    fun initializeDependencies(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val entryPoint = g_2.m(context)
                    val appComponent = entryPoint as TimeChangedComponent
                    storage = appComponent.hammerStorageProvider.get() as HammerStorage
                    setLauncherAlarms = appComponent.createAlarmScheduler()
                    dateTimeChangedNotifier = appComponent.filterProvider.get() as StoreHolder
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initializeDependencies(context, intent)
        // Both actions share one branch; there is no else, so any other action does nothing after
        // injection.
        when (intent.action) {
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                // The task gets the storage, 0L and null and is passed as the coroutine block.
                // launch returns at once, so the next two steps do not wait for it.
                storage.scope.launch(block = StorageSyncTask(storage, 0L, null))
                setLauncherAlarms.rescheduleAlarms()
                // A new wrapper is posted for each broadcast, with Unit as its payload.
                dateTimeChangedNotifier.store.postValue(ActionWrapper(Unit))
            }
        }
    }
}
