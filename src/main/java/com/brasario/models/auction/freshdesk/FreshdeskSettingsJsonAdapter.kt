/*
 * Converts FreshdeskSettings to and from a JSON object whose single key, restoreIds, maps strings
 * to strings. fromJson uses bit 0 of mask0 to note whether restoreIds was present. If it was, the
 * primary constructor is called. Otherwise a defaults-taking constructor, found once by reflection
 * and cached in constructorRef, is called so that the class's own default applies. toJson always
 * writes restoreIds.
 */
package com.brasario.models.auction.freshdesk

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FreshdeskSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreshdeskSettings>() {
    private val options: Options = Options.of("restoreIds")

    /**
     * Asks Moshi for a map adapter with String keys and String values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "restoreIds",
        )

    /**
     * The constructor is looked up on the first decode that lacks restoreIds and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<FreshdeskSettings>? = null

    override fun fromJson(reader: JsonReader): FreshdeskSettings {
        reader.beginObject()
        var restoreIds: Map<String, String>? = null
        // Bit 0 stands for restoreIds: set means use the default, and cleared means the value that
        // was read is passed.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected rather than replaced by the default map; only
                    // an absent key uses the default.
                    restoreIds =
                        mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "restoreIds",
                            "restoreIds",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt() // (inv (shl 1 0)) => 0xfffffffe
                }
            }
        }
        reader.endObject()
        // For example, {} leaves mask0 at -1 rather than 0xfffffffe, so the reflective path runs
        // with bit 0 set and restoreIds becomes the empty-map default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default was read, so the primary constructor is used.
            FreshdeskSettings(
                restoreIds = restoreIds as Map<String, String>,
            )
        } else {
            // At least one parameter has a default-value, using constructor with mask-args and
            // DefaultConstructorMarker
            val localConstructor =
                constructorRef ?: FreshdeskSettings::class.java
                    .getDeclaredConstructor(
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            // restoreIds is null here whenever the key was absent, and with bit 0 set the
            // constructor ignores it; the final null fills the marker parameter.
            localConstructor.newInstance(
                restoreIds,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FreshdeskSettings?,
    ) {
        // A null top-level value is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restoreIds")
        mapOfStringStringAdapter.toJson(writer, value_.restoreIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter").append('(').append("FreshdeskSettings").append(')') }
}
