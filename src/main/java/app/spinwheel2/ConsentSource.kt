package app.spinwheel2

/**
 * Tells whether the consent holds; force asks for a fresh answer rather than a kept one.
 */
interface ConsentSource {
    suspend fun fetch(force: Boolean): Boolean
}
