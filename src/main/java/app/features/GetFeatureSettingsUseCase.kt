package app.features

import app.spinwheel2.ConsentSource
import com.brasario.featureswitch.repository.FeatureSwitchApiService
import feature.settings.FeatureSettings

/**
 * The server's feature switches (`system/features`), kept after the first answer; a forced fetch
 * asks the server again. The injection graph hands it out at index 49, which the menu's repositories read as
 * featuresettings.ConsentSource and login and registration as settings.ConsentSource: after either, the kept
 * switches no longer hold (setConsent(false)), so the next fetch asks the server.
 */
class GetFeatureSettingsUseCase(private val apiService: FeatureSwitchApiService) : ConsentSource, featuresettings.ConsentSource,
    settings.ConsentSource {
    private var kept: FeatureSettings? = null

    override suspend fun fetch(forceRefresh: Boolean): FeatureSettings {
        kept?.takeIf { !forceRefresh }?.let { return it }
        val response = apiService.getFeatureSettings().data ?: error("Expected data was null")
        return FeatureSettings(
            response.enableFreshDeskChat,
            response.enableGamification,
            response.enableShowAuctionsJalviRio,
        ).also { kept = it }
    }

    override suspend fun setConsent(consent: Boolean) {
        if (!consent) kept = null
    }
}
