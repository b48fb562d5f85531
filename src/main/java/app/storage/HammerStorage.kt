package app.storage

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.HammerSettings
import nl.brasario.auctionplatform.settings.model.NotificationSettings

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

    /** The notification settings (the push channel id, the active-bid notifications switch), as they change. */
    @JvmField val channel: Flow<NotificationSettings> = store.data.map { it.notificationSettings }

    /** The notification settings as they stand now. */
    fun read(): NotificationSettings = current().notificationSettings

    /** The push configuration kept here: the notification settings, whose channel id the requests send. */
    fun getConfig(): NotificationSettings = read()

    /**
     * The channel association kept in the settings: HammerSettings keeps only the channel id
     * (read through getConfig) and no record of an association, so none is loaded and the
     * channel is associated again at each start.
     */
    fun loadChannel(): String? = null

    /** Writes the given settings to the store, launched on scope. */
    fun persist(settings: HammerSettings) {
        scope.launch { store.updateData { settings } }
    }
}
