/*
 * Saves the dialog's edits: stores them with required forced true and the server time, raises
 * events when marketing consent is withdrawn, then applies them and signals settingsState.
 */
package app.consent2

import app.consent.ConsentSettingsHolder
import app.consent.ConsentSettingsSuspend
import app.handlers.MultiTypeHandler
import app.observer.ActionWrapper
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.consent.model.ConsentSettings

internal suspend fun ConsentViewModel.syncMarketingConsentJob() {
    // Compared against the stored value before the store is rewritten; only stored true with
    // edited false yields true.
    val trackMarketing = (!updatedConsentSettings.marketing &&
            (consentFlow().first()).marketing
    )

    val requiredConsentSettings = updatedConsentSettings.copy(
        required = true, // Always required
        receiveDate = timeProvider.getServerTime()
    )

    // Persist the settings with required consent and the receive date
    val holder = (repository.source as MultiTypeHandler).payload as ConsentSettingsHolder
    @Suppress("UNCHECKED_CAST")
    holder.store.updateData(
        ConsentSettingsSuspend(
            requiredConsentSettings,
            null
        ) as suspend (ConsentSettings) -> ConsentSettings
    )

    // events fires only on that withdrawal, before the settings are applied.
    if (trackMarketing) {
        events.value =
            ActionWrapper(Unit)
    }

    // Applies the settings stored above, including the forced required flag.
    ConsentViewModel.applySettings(this, requiredConsentSettings)
    settingsState.value = ActionWrapper(Unit)
}
