package app.coroutine

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job

/** The version counter of a runner of blocks: each finished block moves it on, so the next waiting block may run. */
open class CounterHolder {
    @JvmField
    val counter = AtomicLong()

    /** The block running now ([waitingBlockRunner]). */
    @JvmField
    var job: Job? = null
}
