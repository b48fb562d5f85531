/*
 * Converts HammerListResponse to and from JSON for the element type in types. fromJson decodes
 * only the data key and picks a constructor from a presence mask; toJson writes an object holding
 * just data.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class HammerListResponseJsonAdapter<Response>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<HammerListResponse<Response>>() {

    init {
        // One entry is needed for the single type parameter; any other count throws
        // IllegalArgumentException at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [Response], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * types[0] becomes the element of a List type, so types = [String] decodes data as
     * List<String>.
     */
    private val dataAdapter: JsonAdapter<List<Response>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            types[0]), emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<*>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HammerListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HammerListResponse<Response>? {
        var data: List<Response>? = null
        // All bits start set; bit 0 is cleared once data is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys give -1; name and whole value are skipped so the loop moves on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: data present gives -1 and ~1 = -2 = 1.inv(), so the primary constructor is used
        // directly.
        return if (mask0 == 1.inv()) {
            HammerListResponse(data)
        } else {
            // Without data mask0 stays -1, and the (List, Int, DefaultConstructorMarker)
            // constructor applies the default data = null for the set bit.
            val localConstructor = this.constructorCache
            val constructor: Constructor<*> = localConstructor ?:
                    (HammerListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                        this.constructorCache = it
                    })
            constructor.newInstance(data, mask0, null) as HammerListResponse<Response>
        }
    }

    override fun toJson(writer: JsonWriter, value: HammerListResponse<Response>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
