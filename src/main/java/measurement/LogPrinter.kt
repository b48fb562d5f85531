package measurement

/** Prints a log message of one level, with up to three arguments. */
interface LogPrinter {
    fun log(message: String?)

    fun logWithArg(arg: Any?, message: String?)

    fun logWithTwoArgs(arg1: Any?, arg2: Any?, message: String?)

    fun logWithThreeArgs(message: String?, arg1: Any?, arg2: Any?, arg3: Any?)
}
