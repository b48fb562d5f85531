/*
 * Refreshes the stored consent, applies the first settings the consent flow then emits, and
 * signals settingsState.
 */
package app.consent2

import app.handlers.MultiTypeHandler
import app.observer.ActionWrapper
import kotlinx.coroutines.flow.first

internal suspend fun ConsentViewModel.applyConsentJob() {
    repository.updateConsent()
    // Read only once updateConsent has returned.
    val updatedConsentSettings =
        (repository.source as MultiTypeHandler).getConsentFlow().first()
    ConsentViewModel.applySettings(this, updatedConsentSettings)
    settingsState.value = ActionWrapper(Unit)
}
