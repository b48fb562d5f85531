package app.profile.notification

internal class ToggleNotificationsJob(private val viewModel: NotificationViewModel) {
    suspend fun run() {
        // True enables notifications; false or null disables them, via a copy of current settings.
        if (viewModel.profileSource.value == true) {
            val storage = viewModel.resources.associator.storage
            storage.persist(storage.current().copy(notificationsDisabled = false))
        } else {
            val storage2 = viewModel.resources.associator.storage
            storage2.persist(storage2.current().copy(notificationsDisabled = true))
        }
    }
}
