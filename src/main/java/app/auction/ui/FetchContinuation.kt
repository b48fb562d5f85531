package app.auction.ui

import kotlinx.coroutines.CoroutineScope as D_2
import api.ApiError
import androidx.lifecycle.a0_2
import retrofit2.HttpException
import java.io.IOException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sets Loading on [liveData], then the block's result or the failure. */
fun BaseViewModel.fetchInto(
    liveData: a0_2<Any>,
    block: suspend () -> Any?,
): suspend D_2.() -> Unit = {
    try {
        // Loading is set before the block runs, so observers see it even when the block throws.
        liveData.k(Loading)
        liveData.k(SuccessResult(block()))
    } catch (e: IOException) {
        liveData.k(ErrorResult(e))
    } catch (e: HttpException) {
        // Only HTTP failures are reported. Other exception types propagate uncaught.
        getCrashReporter().report(e)
        liveData.k(ErrorResult(e))
    } catch (e: ApiError) {
        liveData.k(ErrorResult(e))
    }
}

/** Runs [block] on the view model's scope, its Loading, result or failure set on [liveData] (as [fetchInto]). */
fun BaseViewModel.launchInto(liveData: a0_2<Any>, block: suspend () -> Any?): Job =
    viewModelScope.launch(block = fetchInto(liveData, block))
