package app.profile.notification

import app.notifications.ChannelAssociator

internal class ToggleNotificationsJob(private val viewModel: NotificationViewModel) {
    suspend fun run() {
        // True enables notifications; false or null disables them, via a copy of current settings.
        if (viewModel.profileSource.value == true) {
            val storage = (viewModel.resources.associator as ChannelAssociator).storage
            storage.persist(storage.current().let { it.copy(notificationSettings = it.notificationSettings.copy(galmeLinNotificationEnabled = true)) })
        } else {
            val storage2 = (viewModel.resources.associator as ChannelAssociator).storage
            storage2.persist(storage2.current().let { it.copy(notificationSettings = it.notificationSettings.copy(galmeLinNotificationEnabled = false)) })
        }
    }
}
