/*
 * Builds a suspend block that emits Loading, then relays each upstream value through
 * SettingsSuspendRouter, and emits an ErrorResult instead on an I/O, HTTP or API failure.
 */
package app.auction.ui

import app.notifications.SettingsSuspendRouter
import api.ApiError
import kotlinx.coroutines.flow.Flow as i_2
import Zc.j_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import java.io.IOException

/** Emits Loading, then forwards the upstream flow, or emits the failure. */
fun BaseViewModel.collectInto(flow: i_2<Any?>): suspend j_2<Any?>.() -> Unit = {
    g(Loading)
    try {
        // If the coroutine is already cancelled, this throws before collecting starts.
        currentCoroutineContext().ensureActive()
        flow.collect(SettingsSuspendRouter(this, 3))
    } catch (e: IOException) {
        z8.d_2.E()
        g(ErrorResult(e))
    } catch (e: HttpException) {
        // Only HTTP and API failures go to the crash reporter. I/O failures are only emitted.
        getCrashReporter().report(e)
        z8.d_2.E()
        g(ErrorResult(e))
    } catch (e: ApiError) {
        getCrashReporter().report(e)
        z8.d_2.E()
        g(ErrorResult(e))
    }
}
