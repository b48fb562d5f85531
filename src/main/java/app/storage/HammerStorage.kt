package app.storage

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.HammerSettings

/**
 * The app's stored settings (HammerSettings: server time offset, session, user, notification
 * settings and whether the alternate brand's account is used) in a DataStore; writes to the store
 * are launched on scope.
 */
class HammerStorage(
    @JvmField val store: DataStore<HammerSettings>,
    @JvmField val scope: CoroutineScope,
) {
    /** The stored settings as they stand now (waits for the store's first read). */
    fun current(): HammerSettings = runBlocking { store.data.first() }

    /** True once the alternate (Belgian, French-speaking) brand's account is chosen; the main brand until then. */
    fun isAlternateBrand(): Boolean = current().useVavabidAccount == true

    /** The account switch's stored state: the alternate brand's account in use. */
    fun isEnabled(): Boolean = isAlternateBrand()

    /** The same choice; its callers take the French pages and locale when true. */
    fun isDutch(): Boolean = isAlternateBrand()

    fun useDefaultLocale(): Boolean = isAlternateBrand()
}
