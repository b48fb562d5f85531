/*
 * Seeds updatedConsentSettings, which the setters and save read, from the first stored consent
 * settings.
 */
package app.consent2

import app.handlers.MultiTypeHandler
import kotlinx.coroutines.flow.first

internal suspend fun ConsentViewModel.loadConsentSettingsJob() {
    updatedConsentSettings = (repository.source as MultiTypeHandler).getConsentFlow().first()
}
