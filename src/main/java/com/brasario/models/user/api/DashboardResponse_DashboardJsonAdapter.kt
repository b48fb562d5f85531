/*
 * Converts DashboardResponse.Dashboard to and from a JSON object holding two integer counts and
 * two string lists of lot ids. The key order in options fixes the indices matched in fromJson, so
 * the when branches must stay in step with it. Both counts share one Int adapter and both lists
 * share one List<String> adapter. fromJson collects each value into a nullable local and builds
 * the object only once every key has appeared.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DashboardResponse_DashboardJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardResponse.Dashboard>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("ordersToPay", "overbidLotIds", "activeLotIds", "bidsCount")

    /**
     * Int::class.javaPrimitiveType is the primitive int type, so the !! cannot fail for Int.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "ordersToPay")

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose through erasure.
     */
    val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "overbidLotIds")

    public override fun fromJson(reader: JsonReader): DashboardResponse.Dashboard {
        var ordersToPay: Int? = null
        var overbidLotIds: List<String>? = null
        var activeLotIds: List<String>? = null
        var bidsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ordersToPay = intAdapter.fromJson(reader) ?: throw unexpectedNull("ordersToPay",
                    "ordersToPay", reader)
                1 -> overbidLotIds = listAdapter.fromJson(reader) ?: throw unexpectedNull("overbidLotIds",
                    "overbidLotIds", reader)
                2 -> activeLotIds = listAdapter.fromJson(reader) ?: throw unexpectedNull("activeLotIds",
                    "activeLotIds", reader)
                3 -> bidsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("bidsCount",
                    "bidsCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without this call the value of the unknown key would be the next token, and
                    // selectName would be called on it; a nested list or object is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order, so when both ordersToPay and bidsCount are
        // absent, the error names ordersToPay.
        return DashboardResponse.Dashboard(
            ordersToPay = ordersToPay ?: throw missingProperty("ordersToPay", "ordersToPay", reader),
            overbidLotIds = overbidLotIds ?: throw missingProperty("overbidLotIds", "overbidLotIds", reader),
            activeLotIds = activeLotIds ?: throw missingProperty("activeLotIds", "activeLotIds", reader),
            bidsCount = bidsCount ?: throw missingProperty("bidsCount", "bidsCount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, dashboard: DashboardResponse.Dashboard?) {
        if (dashboard == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ordersToPay")
        intAdapter.toJson(writer, dashboard.ordersToPay)
        writer.name("overbidLotIds")
        listAdapter.toJson(writer, dashboard.overbidLotIds)
        writer.name("activeLotIds")
        listAdapter.toJson(writer, dashboard.activeLotIds)
        writer.name("bidsCount")
        intAdapter.toJson(writer, dashboard.bidsCount)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DashboardResponse.Dashboard").append(')')
    }
}
