package app.profile.notification

import app.alarm.AlarmSettingsCreator

internal class SetBidNotificationsJob(private val viewModel: NotificationViewModel) {
    suspend fun run() {
        // Only an exact true passes false to AlarmSettingsCreator; false or null passes true.
        if (viewModel.profile.value == true) {
            viewModel.session.alarmRepository.settingsHolder.dataStore.update(
                AlarmSettingsCreator(false, null)
            )
        } else {
            viewModel.session.alarmRepository.settingsHolder.dataStore.update(
                AlarmSettingsCreator(
                    true, null
                )
            )
        }
    }
}
