package deleteaccount.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import nl.brasario.auctionplatform.features.deleteaccount.model.DeleteAccountState
import kotlin.coroutines.Continuation

/** Deletes the account: Loading while it runs, then Success with the account's e-mail or Error. */
class DeleteAccountTask(private val viewModel: DeleteAccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow as MutableStateFlow<Any?>
        val loading = viewModel.loadingFlow as MutableStateFlow<Any?>
        state.value = DeleteAccountState.Loading
        loading.value = true
        state.value = try {
            DeleteAccountState.Success(viewModel.repository.deleteAccount())
        } catch (e: Exception) {
            DeleteAccountState.Error(null)
        }
        loading.value = false
    }
}

/** The loading flag, given again each time the confirmation toggle changes, so that the sheet re-checks its delete button. */
fun loadingWithToggle(loading: StateFlow<Boolean>, toggle: StateFlow<*>): Flow<Boolean> = combine(loading, toggle) { isLoading, _ -> isLoading }
