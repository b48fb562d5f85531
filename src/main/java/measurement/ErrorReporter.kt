package measurement

import android.os.Bundle

/** Reports an error event of the measurement service. */
interface ErrorReporter {
    fun report(appId: String?, name: String?, params: Bundle?)
}
