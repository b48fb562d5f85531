/*
 * Exposes the stored consent choices as a settings stream and a suspending tracking-consent check.
 */
package consentstore

import kotlinx.coroutines.flow.Flow
import nl.brasario.auctionplatform.consent.model.ConsentSettings

/** The user's stored consent choices. */
interface ConsentRepository {
    fun consentSettings(): Flow<ConsentSettings>

    suspend fun hasTrackingConsent(): Boolean
}
