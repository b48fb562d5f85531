package app.account

import app.mappers.SelectionDefaults
import kotlinx.coroutines.CoroutineScope

/** The logout row's job. */
class FlowCollectCoroutine(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.flowCollectCoroutine()
}

suspend fun AccountViewModel.flowCollectCoroutine() {
    getUserUseCase()
    // Runs only after getUserUseCase returns, so the user load comes first.
    configProvider.auctionConfig.filters.selection.publish(SelectionDefaults.EMPTY)
}
