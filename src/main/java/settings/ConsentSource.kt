package settings

/** The stored marketing consent that a registration or login resets. */
interface ConsentSource {
    suspend fun setConsent(consent: Boolean)
}
