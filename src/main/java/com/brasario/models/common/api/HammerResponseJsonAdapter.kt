/*
 * Converts HammerResponse to and from JSON using only the errors key; other keys are skipped, and
 * a presence mask decides between the primary constructor and the defaults constructor.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class HammerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HammerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Decodes errors as List<HammerResponse.ErrorsItem> through Moshi's adapter for that item
     * type.
     */
    private val dataAdapter: JsonAdapter<List<HammerResponse.ErrorsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            HammerResponse.ErrorsItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorCache: Constructor<*>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HammerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HammerResponse? {
        var errors: List<HammerResponse.ErrorsItem>? = null
        // Starts with every bit set; reading errors clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With errors read mask0 is -2, equal to 1.inv(), so HammerResponse(errors) is built
        // directly.
        return if (mask0 == 1.inv()) {
            HammerResponse(errors)
        } else {
            // For {} mask0 stays -1, so the (List, Int, DefaultConstructorMarker) constructor
            // applies the default errors = null.
            val localConstructor = this.constructorCache
            val constructor: Constructor<*> = localConstructor ?:
                    (HammerResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                        this.constructorCache = it
                    })
            constructor.newInstance(errors, mask0, null) as HammerResponse
        }
    }

    override fun toJson(writer: JsonWriter, value: HammerResponse?) {
        // Null is refused before anything is written, leaving the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        dataAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
