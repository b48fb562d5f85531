@file:JvmName("ScorecardLoad")

package scorecard2

import androidx.lifecycle.viewModelScope
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Loads the scorecard from the scorecard repository: the loading state is set while it runs, and
 * the scorecard state gets the scorecard, or the failure.
 */
fun refresh(viewModel: ScorecardViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.loadingState.value = true
        try {
            viewModel.scorecardState.value = SuccessResult(viewModel.scorecardRepository.fetchScorecard())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.scorecardState.value = ErrorResult(e)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
