/*
 * Describes a job to run later. ScheduledJobBuilder gathers the settings in mutable fields, and
 * build passes the builder to ScheduledJob's constructor, which reads each value once. By default
 * a job has no action or component, empty extras, zero delays and conflict strategy, no network
 * need and no rate-limit ids.
 */
package app.jobs

import com.urbanairship.json.JsonMap

/** A job to run later: its action and component, extras, delays, network need and rate limits. */
class ScheduledJob internal constructor(builder: ScheduledJobBuilder) {
    val action: String? = builder.action
    val extras: JsonMap = builder.extras
    val minDelayMs: Long = builder.minDelayMs
    val initialBackOffMs: Long = builder.initialBackOffMs
    val networkRequired: Boolean = builder.networkRequired
    val component: String? = builder.component
    val conflictStrategy: Int = builder.conflictStrategy
    /**
     * toList makes a new list, so rate-limit ids added to the builder after build do not reach the
     * built job.
     */
    val rateLimitIds: List<String> = builder.rateLimitIds.toList()

    companion object {
        @JvmStatic
        fun newBuilder(): ScheduledJobBuilder = ScheduledJobBuilder()
    }
}

class ScheduledJobBuilder {
    var action: String? = null
    var extras: JsonMap = JsonMap.EMPTY_MAP
    var minDelayMs: Long = 0
    var initialBackOffMs: Long = 0
    var networkRequired: Boolean = false
    var component: String? = null
    var conflictStrategy: Int = 0
    val rateLimitIds: MutableList<String> = ArrayList()

    /**
     * The builder can be reused. Each build captures the values the builder holds at that moment.
     */
    fun build(): ScheduledJob = ScheduledJob(this)
}
