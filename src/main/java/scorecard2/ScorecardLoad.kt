@file:JvmName("ScorecardLoad")

package scorecard2

import androidx.lifecycle.j_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.viewModelScope
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import composite.CompositeDependency
import crash.CrashReporter
import gamification.Prize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import scorecard.ScorecardRepository
import scoring.StoreAdapter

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

/**
 * The prizes to be won, as the graph's use case for them ([CompositeDependency]: the store adapter
 * over the scorecard repository, and the crash reporter) loads them; a failed load is reported and
 * gives none.
 */
fun prizes(useCase: CompositeDependency): j_2 = u0_2.b(flow {
    emit(((useCase.source as StoreAdapter).dataStore as ScorecardRepository).fetchPrizeBanners().map { Prize(it.title, it.bannerImage) })
}.catch { (useCase.handler as CrashReporter?)?.report(it) }, null, 3)
