/*
 * Checks the notification view model against a dynamic-proxy user service and real alarm, storage
 * and scheduler objects built over in-memory stores. The service either answers every call with
 * Unit or throws. toggleOverbid repeats the switch listener's steps from a fixed starting set of
 * subscriptions. It then idles the main looper so that results posted to the main thread arrive
 * before the assertions run. The bid alarm test reads both the view model's profile value and the
 * shared alarms store, which the scheduler is built over.
 */
package app.profile.notification

import alarm.AppComponentHolder
import alarm2.AuctionAlarmScheduler
import android.app.AlarmManager
import android.os.Looper
import androidx.datastore.core.DataStore
import app.alarm.AlarmSettingsHolder
import app.delegates.ServiceDelegate
import app.messaging.TaggedHolder
import app.notifications.ChannelAssociator
import app.observer.ActionWrapper
import app.settings.PhoneExtensionResolver
import app.storage.HammerStorage
import app.user.RepositoryGuard
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.user.alarm.AlarmSettings
import com.brasario.models.user.profile.PushNotificationSubscriptions
import crash.CrashReporter
import datastore.DataStoreImpl
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.HammerSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.EndpointId
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The profile's notification screen: push switches sent to the server, the bid alarm switch kept in its store. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private class MemoryStore<T>(value: T) : DataStore<T> {
        override val data = MutableStateFlow(value)
        /**
         * Applies the transform to the current value, publishes the result on data and returns it,
         * so readers of data.value see each write at once.
         */
        override suspend fun updateData(transform: suspend (T) -> T) = transform(data.value).also { data.value = it }
    }

    /**
     * JUnit makes a new test instance for each method, so each test starts from enabled = true.
     * viewModel() wires this store into the scheduler, and the alarm test checks the writes made
     * here.
     */
    private val alarms = MemoryStore(AlarmSettings(automaticAlarmEnabled = true))

    private fun viewModel(refuse: Boolean = false): NotificationViewModel {
        // Every method of the proxy goes through this one handler, so refuse decides the outcome
        // of all service calls alike.
        val service = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            if (refuse) throw api.ApiError("refused")
            kotlin.Unit
        } as UserApiService
        val context = RuntimeEnvironment.getApplication()
        val scheduler = AuctionAlarmScheduler(context.getSystemService(AlarmManager::class.java), context, AppComponentHolder(),
            AlarmSettingsHolder(DataStoreImpl(alarms)), { Date() })
        // Unconfined runs the storage's coroutine work on the calling thread without dispatching
        // it.
        val storage = HammerStorage(MemoryStore(HammerSettings()), CoroutineScope(Dispatchers.Unconfined))
        return NotificationViewModel(ServiceDelegate(null),
            RepositoryGuard(UserRepository(UserServiceWrapper(service), LocalDataSource(context)), CrashReporter()),
            app.callbacks.UserRepository(2, scheduler), PhoneExtensionResolver(ChannelAssociator(TaggedHolder(0, null), storage)), context)
    }

    /** The overbid switch's click, as the screen's listener makes it: shown at once, then sent. */
    private fun toggleOverbid(viewModel: NotificationViewModel) {
        viewModel.subscriptions.value = PushNotificationSubscriptions(false, true, false, true, false)
        // The state set just above has overbid false, so newValue is true.
        val newValue = !viewModel.getSubscriptions().overbidPush
        val updated = PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), newValue, false, false, false, false, 30)
        viewModel.subscriptions.k(updated)
        // The save callback is handed the old value (!newValue, false here). In the refused case
        // the subscriptions end back at (false, true, false, true, false).
        viewModel.updateSubscription(EndpointId.OVERBID, updated.overbidPush,
            SubscriptionToggleCallback(viewModel, 2), SubscriptionSaveCallback(viewModel, !newValue, 2))
        // Runs the main-thread work that the request's outcome posts, so the assertions below see
        // the final values.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushSwitchIsSentAndARefusedOneIsUndone() {
        val taken = viewModel()
        toggleOverbid(taken)
        assertEquals(PushNotificationSubscriptions(true, true, false, true, false), taken.getSubscriptions())
        // An accepted change is also published as an event carrying the new subscriptions.
        assertEquals(PushNotificationSubscriptions(true, true, false, true, false),
            (taken.subscriptionEvents.value as ActionWrapper<*>).content)

        val refused = viewModel(refuse = true)
        toggleOverbid(refused)
        assertEquals(PushNotificationSubscriptions(false, true, false, true, false), refused.getSubscriptions())
        // A refusal posts a message whose content is compared as a resource id.
        assertEquals(2132017251, (refused.messages.value as ActionWrapper<*>).content)
    }

    @Test
    fun bidAlarmSwitchFlipsTheStoredSetting() {
        val viewModel = viewModel()
        // profile is observed so it stays active and gets filled; the looper is then idled so its
        // first value arrives.
        viewModel.profile.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.profile.value)

        // Each invocation flips the stored setting; here true becomes false.
        runBlocking { SetBidNotificationsJob(viewModel, null).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AlarmSettings(automaticAlarmEnabled = false), alarms.data.value)
        // After the looper is idled, the profile value follows the store.
        assertEquals(false, viewModel.profile.value)

        // A second run flips the setting back; only the store is checked, so no idle is needed.
        runBlocking { SetBidNotificationsJob(viewModel, null).invoke(this) }
        assertEquals(AlarmSettings(automaticAlarmEnabled = true), alarms.data.value)
    }
}
