package app.measurement

import android.os.Bundle

/** Logs measurement events for an app id on its worker scheduler. */
interface MeasurementController {
    val app: MeasurementApp?

    fun scheduler(): Scheduler

    /** Logs the event now; runs on the scheduler. */
    fun logEventNow(appId: String?, eventName: String?, params: Bundle?)

    interface Scheduler {
        fun run(task: Runnable)
    }
}
