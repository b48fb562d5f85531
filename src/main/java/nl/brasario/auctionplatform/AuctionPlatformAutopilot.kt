package nl.brasario.auctionplatform

import app.notifications.ChannelAssociator
import consentstore.ConsentRepository
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import kotlinx.coroutines.flow.Flow

/**
 * The push SDK's start-up hook (the SDK itself is a stand-in, stubs/com/urbanairship): the channel
 * association that starts with it ([notificationRepository]) and the consent it waits for
 * ([settingsStore]).
 */
class AuctionPlatformAutopilot(
    @JvmField val notificationRepository: ChannelAssociator,
    consentRepository: ConsentRepository
) {
    @JvmField val settingsStore = SettingsStore(consentRepository)

    /** The consent settings as the consent repository holds them. */
    class SettingsStore(private val repository: ConsentRepository) {
        val consentFlow: Flow<ConsentSettings> get() = repository.consentSettings()
    }

    companion object {
        /** The SDK features that only run with the user's consent: analytics, tags and attributes, contacts. */
        @JvmField val consentRequiredFeatures = intArrayOf(16, 32, 64)
    }
}
