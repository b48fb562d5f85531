/*
 * Converts JSON objects with the keys code, description and context to and from
 * HammerResponse.ErrorsItem using Moshi. fromJson reads keys in any order and skips unknown ones.
 * It records in a bit mask whether context appeared, and the mask picks either the plain
 * constructor or a reflective constructor that fills in defaults. That reflective constructor is
 * looked up once and cached in a volatile field that all calls share. toJson always writes all
 * three keys in a fixed order and uses the nullable string adapter for both code and context.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HammerResponse_ErrorsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HammerResponse.ErrorsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "description", "context"
    )

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "code"
    )

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * Cached on first use and volatile so other threads see it; if two threads race, the worst
     * case is a repeated lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<HammerResponse.ErrorsItem>? =
        null

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "HammerResponse.ErrorsItem" + ")"
    }

    override fun fromJson(reader: JsonReader): HammerResponse.ErrorsItem {
        var code: kotlin.String? = null
        var description: kotlin.String? = null
        var context: kotlin.String? = null
        // All bits start set, and reading context clears bit 2 (and -5 is and ~4), so a final
        // value of -5 means context was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> code = codeAdapter.fromJson(reader)

                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                    if (description == null) {
                        // An explicit JSON null for description is rejected here, while a missing
                        // description key is rejected only after the object ends.
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                2 -> {
                    // Context shares the code adapter because both are nullable strings.
                    context = codeAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Only context clears a bit, so any object that contains context goes to the plain
        // constructor; without it the mask stays -1 and the other branch runs.
        return if (mask0 == -5) {

            HammerResponse.ErrorsItem(
                code = code,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                context = context

            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            val localConstructor = constructorRef ?: HammerResponse.ErrorsItem::class
                .java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                code,
                description
                    ?: throw Util.missingProperty("description", "description", reader),
                context,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HammerResponse.ErrorsItem?) {
        if (value_
            == null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("context")
        codeAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
