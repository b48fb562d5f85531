package app.consent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.consent.ConsentData
import app.handlers.MultiTypeHandler
import composite.CompositeDependency
import app.messaging.TaggedHolder
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import solroria.AutopilotController
import stream.AuctionStreamSource
import app.time.ServerTimeSource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.features.consent.model.ConsentType

/**
 * Keeps the dialog's consent edits in updatedConsentSettings and applies them through the jobs in
 * this package.
 */
class ConsentViewModel(
    internal val repository: CompositeDependency,
    private val marketingTracker: AuctionStreamSource,
    private val enableUrbanAirshipUseCase: AutopilotController,
    private val consentStore: TaggedHolder,
    internal val timeProvider: ServerTimeSource,
) : ViewModel() {

    private val consentDialogState: MutableLiveData<ConsentData> = MutableLiveData(
        ConsentData(
            title = AppResource(R.string.consent_dialog_title),
            body = AppResource(R.string.consent_dialog_body),
            isImportant = true,
            consented = false
        )
    )

    internal fun consentFlow() = (repository.source as MultiTypeHandler).getConsentFlow()

    /**
     * Each consentFlow() call maps a separate flow. asLiveData collects only while the LiveData
     * has active observers.
     */
    private val functionalConsent: LiveData<Boolean> = consentFlow().map { it.functional }.asLiveData()
    private val analyticsConsent: LiveData<Boolean> = consentFlow().map { it.analytics }.asLiveData()
    private val marketingConsent: LiveData<Boolean> = consentFlow().map { it.marketing }.asLiveData()
    private val socialMediaConsent: LiveData<Boolean> = consentFlow().map { it.socialMedia }.asLiveData()

    internal val events = MutableLiveData<ActionWrapper<Unit>>()
    internal val settingsState = MutableLiveData<ActionWrapper<Unit>>()

    /**
     * Set only by loadConsentSettingsJob from init. setConsent or syncMarketingConsentJob before
     * that first emission throws UninitializedPropertyAccessException.
     */
    internal lateinit var updatedConsentSettings: ConsentSettings

    init {
        viewModelScope.launch {
            loadConsentSettingsJob()
        }
    }


    /**
     * Changes only the in-memory copy. Nothing is stored until a consent job runs.
     */
    fun setConsent(type: ConsentType, value: Boolean) {
        when (type) {
            ConsentType.FUNCTIONAL -> {
                updatedConsentSettings = updatedConsentSettings.copy(functional = value)
            }

            ConsentType.ANALYTICS -> {
                updatedConsentSettings = updatedConsentSettings.copy(analytics = value)
            }

            ConsentType.MARKETING -> {
                updatedConsentSettings =
                    updatedConsentSettings.copy(marketing = value)
            }

            ConsentType.SOCIAL_MEDIA -> {
                updatedConsentSettings =
                    updatedConsentSettings.copy(socialMedia = value)
            }
        }
    }

    companion object {
        internal suspend fun applySettings(
            viewModel: ConsentViewModel,
            updatedConsentSettings: ConsentSettings,
        ) {
            // A true marketing value enables tracking, but false never disables it here.
            if (updatedConsentSettings.marketing) {
                viewModel.marketingTracker.enableMarketing()
            }
            viewModel.enableUrbanAirshipUseCase.setAutopilotEnabled(updatedConsentSettings.required)
            // Third-party sharing is enabled whatever the settings say.
            viewModel.consentStore.setThirdPartySharing(isEnabled = true)
        }
    }
}
