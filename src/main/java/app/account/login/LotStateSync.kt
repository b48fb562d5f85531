/*
 * Builds one LotState snapshot from the loaded dashboard, the lot registry's count and the unread
 * count, and emits it.
 */
package app.account.login

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LotState>.lotStateSync(binding: AuctionWonBinding) {
    val dashboard = binding.userRepository.loadDashboard()
    // Counts the registry's lot ids while holding ListenerRegistry.lock, the same lock other code
    // can synchronize on.
    val auctionsCount = synchronized(ListenerRegistry.lock) {
        binding.appComponent.lotRegistry.lotIds.size
    }
    emit(
        LotState(
            userId = dashboard.userId,
            activeLotIds = dashboard.activeLotIds,
            isActive = dashboard.isActive,
            auctionsCount = auctionsCount,
            unreadCount = binding.freshchatManager.getUnreadCount()
        )
    )
}
