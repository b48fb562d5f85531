/*
 * A coroutine body that writes the opposite of the profile flag into the stored alarm settings,
 * passing an AlarmSettingsCreator to the alarm data store's updateData.
 */
package app.profile.notification

import alarm2.AuctionAlarmScheduler
import app.alarm.AlarmSettingsCreator
import com.brasario.models.user.alarm.AlarmSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The repository cast fails at run time if alarmRepository is not an AuctionAlarmScheduler.
 */
@Suppress("UNCHECKED_CAST")
internal class SetBidNotificationsJob(
    private val viewModel: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an exact true writes false; false or null takes the else branch and writes true.
        if (viewModel.profile.value == true) {
            (viewModel.session.alarmRepository as AuctionAlarmScheduler).localDataSource.dataStore.updateData(
                AlarmSettingsCreator(false, null) as suspend (AlarmSettings) -> AlarmSettings
            )
        } else {
            (viewModel.session.alarmRepository as AuctionAlarmScheduler).localDataSource.dataStore.updateData(
                AlarmSettingsCreator(
                    true, null
                ) as suspend (AlarmSettings) -> AlarmSettings
            )
        }
    }
}
