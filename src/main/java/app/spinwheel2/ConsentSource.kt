package app.spinwheel2

import feature.settings.FeatureSettings

/**
 * The server's feature switches (the feature-settings use case); forceRefresh asks for a fresh
 * answer rather than a kept one.
 */
interface ConsentSource {
    suspend fun fetch(forceRefresh: Boolean): FeatureSettings
}
