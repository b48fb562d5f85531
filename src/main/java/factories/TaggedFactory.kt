package factories

import logging.LoggerHolder

/** A factory whose kind says what it makes; [logFailure] logs a failed lookup through the app's log tree. */
class TaggedFactory(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun logFailure() = LoggerHolder.logger.logFailure()
    }
}
