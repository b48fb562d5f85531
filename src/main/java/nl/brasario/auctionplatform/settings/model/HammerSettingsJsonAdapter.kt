/*
 * Reads and writes HammerSettings as a JSON object keyed by its property names, and lets absent
 * keys fall back to the data class defaults. fromJson clears one bit of a mask for each key it
 * reads. If all five were read, it calls the normal constructor; otherwise it calls the Kotlin
 * default-arguments constructor through reflection and caches that constructor in constructorRef.
 * toJson always writes the five properties in declaration order.
 */
package nl.brasario.auctionplatform.settings.model

import com.brasario.models.common.user.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
* @see JsonAdapter
*/
class HammerSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter < HammerSettings > () {
    /**
     * Filled on the first decode that misses a key. Concurrent first calls may each look the
     * constructor up, and any one of them may end up being the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<HammerSettings>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "serverTimeOffset",
        "sessionToken",
        "user",
        "notificationSettings",
        "useVavabidAccount"
    )

    private val longAdapter: JsonAdapter < Long > = moshi.adapter(Long::class.java, emptySet(), "serverTimeOffset")

    private val nullableStringAdapter: JsonAdapter < String ? > = moshi.adapter(String::class.java, emptySet(), "sessionToken")

    private val nullableUserAdapter: JsonAdapter < User ? > = moshi.adapter(User::class.java, emptySet(), "user")

    private val notificationSettingsAdapter: JsonAdapter < NotificationSettings > = moshi.adapter(NotificationSettings::class.java, emptySet(), "notificationSettings")

    private val nullableBooleanAdapter: JsonAdapter < Boolean ? > = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useVavabidAccount")

    override fun toString(): String = "GeneratedJsonAdapter(HammerSettings)"

    override fun fromJson(reader: JsonReader): HammerSettings {
        // Starts at 0L, not null, but that value only reaches the object through the constructor
        // that ignores it while bit 0x1 is still set.
        var result0: Long? = 0L
        var result1: String? = null
        var result2: User? = null
        var result3: NotificationSettings? = null
        var result4: Boolean? = null

        // A set bit marks a parameter that was not read and keeps its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = longAdapter.fromJson(reader)
                    // A JSON null is an error for this non-null property. For the nullable
                    // properties below, an explicit null is accepted, clears the bit and overrides
                    // the default.
                    if (result0 == null) {
                        throw Util.unexpectedNull("serverTimeOffset", "serverTimeOffset", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    result2 = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    result3 = notificationSettingsAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("notificationSettings", "notificationSettings", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    result4 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE0 is -1 with its low five bits cleared, meaning every property was read. For
        // example, {"sessionToken":"t"} leaves mask0 as 0xFFFFFFFD, so the else branch runs and
        // serverTimeOffset becomes 0 and notificationSettings becomes DEFAULTS.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            HammerSettings(
                serverTimeOffset = result0 as Long,
                sessionToken = result1,
                user = result2,
                notificationSettings = result3 as NotificationSettings,
                useVavabidAccount = result4
            )
        } else {
            // The parameter list mirrors the synthetic constructor Kotlin emits for default
            // arguments: the five properties with a primitive long first, then the int mask, then
            // the marker, which is passed as null below.
            val constructor_0 = this.constructorRef ?: HammerSettings::class.java.getDeclaredConstructor(
                java.lang.Long.TYPE,
                String::class.java,
                User::class.java,
                NotificationSettings::class.java,
                Boolean::class.javaObjectType,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructor_0.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HammerSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are handed to the writer, which, by its serializeNulls setting, either
        // writes the key with null or leaves it out.
        writer.run {
            beginObject()
            name("serverTimeOffset")
            longAdapter.toJson(writer, value_.serverTimeOffset)
            name("sessionToken")
            nullableStringAdapter.toJson(writer, value_.sessionToken)
            name("user")
            nullableUserAdapter.toJson(writer, value_.user)
            name("notificationSettings")
            notificationSettingsAdapter.toJson(writer, value_.notificationSettings)
            name("useVavabidAccount")
            nullableBooleanAdapter.toJson(writer, value_.useVavabidAccount)
            endObject()
        }
    }
}
