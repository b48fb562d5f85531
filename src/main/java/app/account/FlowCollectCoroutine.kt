package app.account

import app.mappers.SelectionDefaults

suspend fun AccountViewModel.flowCollectCoroutine() {
    getUserUseCase()
    // Runs only after getUserUseCase returns, so the user load comes first.
    configProvider.auctionConfig.filters.selection.publish(SelectionDefaults.EMPTY)
}
