/*
 * Converts UpdatePhoneNumberRequest to and from JSON and keeps the Kotlin default of checkInUse
 * when that key is absent. fromJson records in a bit mask which optional members were seen. It
 * then calls either the primary constructor or, when checkInUse was missing, a reflective
 * constructor that takes the mask and applies the default. newPhoneNumber must be present and
 * non-null in every case.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdatePhoneNumberRequestJsonAdapter(moshi: Moshi):
    JsonAdapter<UpdatePhoneNumberRequest>() {
    /**
     * Caches the reflective constructor, which is looked up for the first object that lacks
     * checkInUse and reused afterwards; the field is volatile so that other threads see a stored
     * value.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePhoneNumberRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("newPhoneNumber", "checkInUse")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "newPhoneNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "checkInUse")

    override fun fromJson(reader: JsonReader): UpdatePhoneNumberRequest {
        var newPhoneNumber: String? = null
        // This is only a placeholder: when checkInUse is absent, this false is passed along but
        // ignored, because the mask selects the default.
        var checkInUse: Boolean = false
        // All bits set means every parameter that has a default still needs it; bit 1 (value 2)
        // stands for checkInUse, the parameter at index 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newPhoneNumber = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("newPhoneNumber", "newPhoneNumber", reader)
                1 -> {
                    checkInUse = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("checkInUse", "checkInUse", reader)
                    // checkInUse was present, so its default value is not needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when checkInUse is read, -1 and 0xfffffffd leaves -3, which passes this test;
        // without it the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return UpdatePhoneNumberRequest(
                newPhoneNumber = newPhoneNumber ?: throw Util.missingProperty("newPhoneNumber",
                    "newPhoneNumber", reader),
                checkInUse = checkInUse
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing checkInUse.
            val localConstructor: Constructor<UpdatePhoneNumberRequest> = this.constructorRef ?:
                UpdatePhoneNumberRequest::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter order, then the mask, then null in the marker
            // slot; with bit 1 set, checkInUse becomes true.
            return localConstructor.newInstance(
                newPhoneNumber ?: throw Util.missingProperty("newPhoneNumber", "newPhoneNumber",
                    reader),
                checkInUse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePhoneNumberRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("newPhoneNumber")
        stringAdapter.toJson(writer, value.newPhoneNumber)
        writer.name("checkInUse")
        booleanAdapter.toJson(writer, value.checkInUse)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdatePhoneNumberRequest").append(')')
    }
}
