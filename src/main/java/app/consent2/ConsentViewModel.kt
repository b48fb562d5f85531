package app.consent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.handlers.MultiTypeHandler
import composite.CompositeDependency
import app.messaging.TaggedHolder
import app.observer.ActionWrapper
import solroria.AutopilotController
import stream.AuctionStreamSource
import app.time.ServerTimeSource
import app.notifications.SuspendLabelDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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

    /** The details dialog's button texts, when something other than the layout's is to show. */
    val consentDialogState = MutableLiveData<ActionWrapper<ConsentDialogState>>()

    internal fun consentFlow() = (repository.source as MultiTypeHandler).getConsentFlow()

    /**
     * The details dialog's switches (ConsentSwitchesBinding): each stored consent as the switch's data. Each
     * consentFlow() call maps a separate flow; asLiveData collects only while the LiveData has active observers.
     * The essential switch shows the functional consent, the personalization switch the marketing one.
     */
    @JvmField val functionalConsent: LiveData<Any?> = consentData(8)
    @JvmField val essentialConsent: LiveData<Any?> = consentData(8)
    @JvmField val analyticsConsent: LiveData<Any?> = consentData(9)
    @JvmField val personalizationConsent: LiveData<Any?> = consentData(10)
    @JvmField val marketingConsent: MutableLiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(consentData(11)) { value = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun consentData(kind: Int) = (SuspendLabelDispatcher(consentFlow(), kind) as Flow<Any?>).asLiveData()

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

    fun setFunctionalConsentChanged(value: Boolean) = setConsent(ConsentType.FUNCTIONAL, value)

    /** The essential consent is the required one, which save always stores as true. */
    fun setEssentialConsentChanged(value: Boolean) {
        updatedConsentSettings = updatedConsentSettings.copy(required = value)
    }

    fun setAnalyticsConsentChanged(value: Boolean) = setConsent(ConsentType.ANALYTICS, value)

    fun setMarketingConsentChanged(value: Boolean) = setConsent(ConsentType.MARKETING, value)

    /** The dialog's save: the edits are stored (with the required consent and the receive date) and applied. */
    fun savePreferences() {
        viewModelScope.launch { syncMarketingConsentJob() }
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
            // Third-party sharing follows the analytics consent, as at the start.
            viewModel.consentStore.setThirdPartySharing(isEnabled = updatedConsentSettings.analytics)
        }
    }
}
