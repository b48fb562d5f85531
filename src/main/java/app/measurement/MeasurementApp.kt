package app.measurement

import measurement.MeasurementService

/** The measurement service's app: its config, log, custom app id and session hooks. */
interface MeasurementApp {
    val config: Config
    val customAppId: String?
    val logger: Logger

    fun isEnabled(): Boolean

    fun sessionHooks(): SessionHooks

    interface Config {
        fun getFlag(appId: String?, flag: String): Boolean
    }

    interface Logger : MeasurementService.Logger {
        fun isLoggable(level: Int): Boolean
    }

    interface SessionHooks {
        fun onNewSession()
    }

    companion object {
        /** A component is used only once it has been created. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
