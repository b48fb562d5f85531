/*
 * Asks the notification service to associate a channel, but only when no channel is stored yet and
 * the config carries a channel id.
 */
package app.notifications

import kotlinx.coroutines.delay
import nl.brasario.auctionplatform.features.notification.NotificationApiService
import app.messaging.TaggedHolder
import app.storage.HammerStorage

class ChannelAssociator(
    private val serviceHolder: TaggedHolder,
    @JvmField val storage: HammerStorage,
) {
    suspend fun associateChannel() {
        if (storage.loadChannel() != null || storage.getConfig().channelId == null) {
            return
        } else {
            // Up to three attempts, one second apart
            key@ for (i in 0..2) {
                val associated = (serviceHolder.value as NotificationApiService)
                    .associateChannelId().data
                // A null or false result counts as failure; if every attempt fails, the method
                // simply returns without error.
                when (associated) {
                    true -> break@key
                    else -> delay(1000)
                }
            }
        }
    }
}
