/*
 * Converts Customer objects to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson matches each key against the options table, reads the values and skips unknown keys. A
 * null or absent customerId throws. The three optional properties are tracked in a bit mask. When
 * all of them were seen, the primary constructor is called directly. Otherwise Kotlin's defaults
 * constructor is looked up once, cached, and handed the mask so absent properties take their
 * declared defaults. toJson writes all four keys in a fixed order.
 */
package com.brasario.models.common.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customer>() {

    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * this order; the third entry is the JSON key that maps to gigyaUid.
     */
    private val options: Options = Options.of(
        "firstName",
        "lastName",
        "gigyaUID",
        "customerId"
    )

    /**
     * Shared by the three optional properties; it is typed nullable, so a JSON null is stored
     * rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    /**
     * Same String type as stringAdapter but held as non-null, so a null result for customerId is
     * turned into an error below.
     */
    private val customerIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerId"
    )

    /**
     * Caches the defaults constructor; volatile, so a value set on one thread is visible to later
     * calls on other threads.
     */
    @Volatile
    private var constructor: Constructor<Customer>? = null

    override fun fromJson(reader: JsonReader): Customer? {
        var firstName: String? = null
        var lastName: String? = null
        var gigyaUid: String? = null
        var customerId: String? = null

        reader.beginObject()

        // Starts with all bits set. Bits 0, 1 and 2 are cleared when firstName, lastName and
        // gigyaUid appear, even with a null value. A bit still set later tells the defaults
        // constructor to use that property's default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                0 -> {
                    firstName = stringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    gigyaUid = stringAdapter.fromJson(
                        reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    customerId = customerIdAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "customerId",
                        "customerId",
                        reader
                    )
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8 has every bit set except the low three, which means all optional keys were present
        // and no defaults are needed. For example, input with only firstName and customerId leaves
        // mask at -2, so it takes the else branch with lastName and gigyaUid defaulted.
        return if (mask == -8) {
            Customer(
                firstName = firstName,
                lastName = lastName,
                gigyaUid = gigyaUid,
                customerId = customerId ?: throw Util.missingProperty(
                    "customerId",
                    "customerId",
                    reader
                )
            )
        } else {
            // Kotlin's defaults constructor takes the four properties, then the int mask, then a
            // marker argument; the lookup result is reused by later calls.
            val localConstructor: Constructor<Customer> = this.constructor ?: Customer::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructor = it }

            // customerId is still checked here because it has no default and the mask has no bit
            // for it; the trailing null fills the marker slot.
            localConstructor.newInstance(
                firstName,
                lastName,
                gigyaUid,
                customerId ?: throw Util.missingProperty(
                    "customerId",
                    "customerId",
                    reader
                ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Customer?) {
        // Null is rejected here, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null optional values are also handed to the writer; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("firstName")

        stringAdapter.toJson(
            writer,
            value_.firstName
        )

        writer.name("lastName")

        stringAdapter.toJson(
            writer,
            value_.lastName
        )

        writer.name("gigyaUID")

        stringAdapter.toJson(
            writer,
            value_.gigyaUid
        )

        writer.name("customerId")

        customerIdAdapter.toJson(
            writer,
            value_.customerId
        )

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the exact length of the result: 21 characters of prefix, 8 for the type
        // name and 1 for the closing parenthesis.
        return buildString(capacity = 30, builderAction = {
            append("GeneratedJsonAdapter(")
            append("Customer")
            append(')')
        })
    }
}
