package app.account

import kotlinx.coroutines.CoroutineScope

/** The logout row's job. */
class FlowCollectCoroutine(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.flowCollectCoroutine()
}

suspend fun AccountViewModel.flowCollectCoroutine() {
    getUserUseCase()
    // Runs only after the logout returns: the logged-out customer's favourites are forgotten.
    configProvider.clearFavorites()
}
