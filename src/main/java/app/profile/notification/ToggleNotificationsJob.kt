/*
 * A coroutine body that sets the channel storage's galmeLinNotificationEnabled flag to true when
 * profileSource is exactly true, and to false otherwise, null included.
 */
package app.profile.notification

import app.notifications.ChannelAssociator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ToggleNotificationsJob(
    private val viewModel: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.profileSource.value == true) {
            val storage = (viewModel.resources.associator as ChannelAssociator).storage
            // Copies the current settings with only this flag changed and persists the copy, so
            // the other notification settings keep their values.
            storage.persist(storage.current().let { it.copy(notificationSettings = it.notificationSettings.copy(galmeLinNotificationEnabled = true)) })
        } else {
            val storage2 = (viewModel.resources.associator as ChannelAssociator).storage
            storage2.persist(storage2.current().let { it.copy(notificationSettings = it.notificationSettings.copy(galmeLinNotificationEnabled = false)) })
        }
    }
}
