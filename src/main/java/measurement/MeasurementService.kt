package measurement

/** The measurement service: its logger has a printer per level and origin. */
interface MeasurementService {
    fun logger(): Logger

    interface Logger {
        val debug: LogPrinter
        val verbose: LogPrinter
        val info: LogPrinter
        val warn: LogPrinter
        val serviceWarn: LogPrinter
        val internalWarn: LogPrinter
        val error: LogPrinter
        val serviceError: LogPrinter
        val internalError: LogPrinter
    }
}
