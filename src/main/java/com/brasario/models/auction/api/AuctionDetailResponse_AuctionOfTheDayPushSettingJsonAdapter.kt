/*
 * Reads and writes the AuctionOfTheDayPushSetting record, a JSON object whose only known key is
 * enabled, through a Boolean adapter obtained once from Moshi. Unknown keys are skipped on read.
 * Because enabled is a non-null Boolean with no default, reading fails unless the object carries a
 * non-null enabled value.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuctionDetailResponse_AuctionOfTheDayPushSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionDetailResponse.AuctionOfTheDayPushSetting>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    /**
     * Boolean::class.java is the primitive boolean class here, unlike the boxed type the parent
     * adapter uses for isPhysical.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): AuctionDetailResponse.AuctionOfTheDayPushSetting? {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so the whole object is consumed first; a repeated
        // enabled key simply overwrites the earlier value.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        return AuctionDetailResponse.AuctionOfTheDayPushSetting(enabled)
    }

    override fun toJson(writer: JsonWriter, value: AuctionDetailResponse.AuctionOfTheDayPushSetting?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse.AuctionOfTheDayPushSetting)"
}
