package consent

import androidx.lifecycle.LiveDataScope
import app.consent.ConsentSettingsHolder
import app.handlers.MultiTypeHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import solroria.TaggedLogger

/**
 * The consent dialog's uiState block: the message's text, as a string resource that the dialog's
 * binding shows as HTML (its links clickable).
 */
class UiStateBlock(
    private val logger: TaggedLogger,
    private val viewModel: ConsentViewModel,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        logger.log("Showing the consent message")
        scope.emit(R.string.consent_dialog_body)
    }
}

/**
 * Stores the dialog's choice in the consent store (the required consent always; with acceptAll every
 * category) and applies it: tracking, Airship's autopilot and third-party sharing; events then fires.
 */
fun saveConsent(viewModel: ConsentViewModel, acceptAll: Boolean) {
    // Not the view model's scope: the dialog closes, and clears its view model, right after the click.
    MainScope().launch {
        val holder = (viewModel.consentStore.source as MultiTypeHandler).payload as ConsentSettingsHolder
        val settings = holder.store.updateData {
            if (acceptAll) it.copy(required = true, functional = true, analytics = true, marketing = true, socialMedia = true)
            else it.copy(required = true)
        }
        if (settings.marketing) viewModel.analyticsTracker.enableMarketing()
        viewModel.enableUrbanAirshipUseCase.setAutopilotEnabled(settings.required)
        viewModel.featureFlags.setThirdPartySharing(settings.analytics)
        viewModel.events.value = Unit
    }
}
