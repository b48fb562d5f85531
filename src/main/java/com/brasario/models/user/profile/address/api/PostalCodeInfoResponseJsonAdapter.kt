/*
 * Converts PostalCodeInfoResponse to and from a JSON object whose four keys match its property
 * names, all required non-null strings. Reading makes one pass over the object and routes each
 * known key to a shared String adapter. Values wait in local nullables, and the instance is built
 * only after the object is closed. Writing emits the four keys in a fixed order, whatever order
 * they arrived in.
 */
package com.brasario.models.user.profile.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostalCodeInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostalCodeInfoResponse>() {
    /**
     * fromJson matches each key by its index in this list, so reordering the list changes which
     * field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("postalCode", "houseNumber", "street", "city")

    /**
     * A single adapter serves all four fields, because each one is a plain String with no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postalCode")

    override fun fromJson(reader: JsonReader): PostalCodeInfoResponse {
        reader.beginObject()
        var _postalCode: String? = null
        var _houseNumber: String? = null
        var _street: String? = null
        var _city: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once rather than waiting for the final check. A repeated
                // key simply overwrites the earlier value.
                0 -> _postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                1 -> _houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber", "houseNumber", reader)
                2 -> _street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                3 -> _city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                -1 -> {
                    // Index -1 means an unrecognised key, so both its name and its value are
                    // consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here, checked in argument order. For example, an object holding
        // only postalCode and city fails on houseNumber.
        return PostalCodeInfoResponse(
            postalCode = _postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            houseNumber = _houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber", reader),
            street = _street ?: throw Util.missingProperty("street", "street", reader),
            city = _city ?: throw Util.missingProperty("city", "city", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostalCodeInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.endObject()
    }

    /**
     * The label is only for debugging, and the number is just the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(44){append("GeneratedJsonAdapter(").append("PostalCodeInfoResponse").append(')')}
}
