package measurement

/** The names of the measurement service's feature flags. */
object MeasurementFlags {
    const val notifyOnNewSession = "notify_on_new_session"
}
