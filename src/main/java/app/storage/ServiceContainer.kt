package app.storage

import androidx.datastore.core.DataStore

/**
 * The settings store of the detail page (its DataStore), through which the page switches follow
 * notifications on or off. No file shows which setting of the store that is, so pushFollowChange
 * throws.
 */
class ServiceContainer(@JvmField val dataStore: DataStore<Any?>) {
    suspend fun pushFollowChange(enabled: Boolean) {
        throw UnsupportedOperationException("ServiceContainer.pushFollowChange($enabled): the setting is shown in no file")
    }
}
