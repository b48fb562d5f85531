package crash

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.Executor

/** Crash reporting's core at start-up: sends the reports kept from earlier runs once settings are in. */
class ReportCore(val reportSender: ReportSender) {
    val startupSignal = CompletableDeferred<Void?>()
    var started = false
        private set

    /** Sends the kept reports on an executor. */
    fun interface ReportSender {
        fun send(settings: Any?, executor: Executor)
    }

    companion object {
        @JvmStatic
        fun markStarted(core: ReportCore) {
            core.started = true
        }
    }
}
