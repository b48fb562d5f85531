/*
 * Converts a DashboardResponse to and from a JSON object whose only key is "dashboard", and hands
 * the nested value to the Dashboard adapter that Moshi supplies. fromJson fills a local as keys
 * arrive, skips unknown keys, and checks that the key was present only after the object is closed.
 * toJson always writes the one key.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DashboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("dashboard")
    val dashboardAdapter: JsonAdapter<DashboardResponse.Dashboard> =
        moshi.adapter<DashboardResponse.Dashboard>(DashboardResponse.Dashboard::class.java,
            emptySet(), "dashboard")
    public override fun fromJson(reader: JsonReader): DashboardResponse {
        var dashboard: DashboardResponse.Dashboard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "dashboard" in options. A JSON null here throws at
                // once rather than waiting for the missing-key check, and a repeated key keeps its
                // last value.
                0 -> dashboard = dashboardAdapter.fromJson(reader) ?: throw unexpectedNull("dashboard",
                    "dashboard", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DashboardResponse(
            dashboard = dashboard ?: throw missingProperty("dashboard", "dashboard", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DashboardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dashboard")
        dashboardAdapter.toJson(writer, value_.dashboard)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DashboardResponse").append(')')
    }
}
