package app.work

/** The input values of a scheduled job's work request, by key. */
class WorkInputData(val values: Map<String, Any?>) {

    fun getString(key: String): String? = values[key] as? String
}
