/*
 * Runs an update on the local data source's store whose transform returns the stored value
 * unchanged.
 */
package app.home2

import app.continuation.fetch.HomeRepository

internal suspend fun (HomeViewModel).serviceConnectCoroutine() {
    (remoteConfig.b as HomeRepository).localDataSource.store.updateData { it }
}
