/*
 * Converts HammerObjectResponse to and from JSON for the value type in types. fromJson decodes
 * only the data key and picks a constructor from a presence mask; toJson writes an object holding
 * just data.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class HammerObjectResponseJsonAdapter<Response>(moshi: Moshi, types: Array<Type>) : JsonAdapter<HammerObjectResponse<Response>>() {

    init {
        // Exactly one type must be given for the single type parameter, else
        // IllegalArgumentException.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [Response], but received ${types.size}" }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * types[0] is used as is, so data decodes straight to that type rather than a list.
     */
    private val dataAdapter: JsonAdapter<Response?> = moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<*>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HammerObjectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HammerObjectResponse<Response>? {
        var data: Response? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys select -1; their name and value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Bit 0 cleared means data was read, so every parameter is known and the primary
        // constructor is called.
        return if (mask0 == 1.inv()) {
            HammerObjectResponse(data)
        } else {
            val localConstructor = this.constructorCache
            // Response erases to Object, so the lookup names Any::class.java; mask -1 keeps bit 0
            // set and the default data = null applies.
            val constructor: Constructor<*> = localConstructor ?:
                    (HammerObjectResponse::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                        this.constructorCache = it
                    })
            constructor.newInstance(data, mask0, null) as HammerObjectResponse<Response>
        }
    }

    override fun toJson(writer: JsonWriter, value: HammerObjectResponse<Response>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
