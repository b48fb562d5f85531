package app.analytics

import app.handlers.MultiTypeHandler
import app.messaging.TaggedHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Applies each change of the customer's analytics consent to the analytics vendors' third-party sharing while the
 * app runs (the splash applies the consent once, when the app starts).
 */
class AnalyticsPropertyObserver(private val consentRepository: MultiTypeHandler, private val analyticsConsent: TaggedHolder) {
    suspend fun observeChanges() {
        consentRepository.getConsentFlow().map { it.analytics }.distinctUntilChanged().collect { analyticsConsent.setThirdPartySharing(it) }
    }
}
