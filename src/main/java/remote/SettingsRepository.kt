package remote

/** Fetches the app's settings from the server. */
interface SettingsRepository {
    suspend fun fetchSettings(): Any?
}
