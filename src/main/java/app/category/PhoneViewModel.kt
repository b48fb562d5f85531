package app.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import app.coroutines.SwitchSuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * The category screen's switchMap from a page request to its page (the kind its view model builds,
 * 0): the request's products, loaded as SwitchSuspendLambda's kind 2 loads them for the shared
 * loading state, as LiveData of results: a loaded page is a SuccessResult of it, a failure an ErrorResult.
 */
class PhoneViewModel(private val viewModel: CategoryViewModel, @JvmField val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(request: Any?): LiveData<Any?> = liveData {
        val collector = FlowCollector<Any?> { state ->
            when (state) {
                is SuccessState -> emit(SuccessResult(state.page))
                is ErrorState -> emit(ErrorResult(state.error as? Exception ?: Exception(state.error)))
                else -> emit(state)
            }
        }
        SwitchSuspendLambda(2, viewModel).invoke(collector, request)
    }
}
