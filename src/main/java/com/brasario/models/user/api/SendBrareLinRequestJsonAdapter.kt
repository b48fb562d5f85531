/*
 * Reads and writes a SendBrareLinRequest as JSON. All three fields have default values, so
 * fromJson records in a bitmask which keys actually appeared. When all three keys are present, it
 * calls the normal constructor. Otherwise it calls, through reflection, the constructor that fills
 * in defaults, and caches that constructor for later calls. toJson always writes all three keys in
 * a fixed order.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendBrareLinRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendBrareLinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "tokenizedEmail",
        "backUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<SendBrareLinRequest>? = null

    /**
     * Capacity 43 is 21 for the prefix, plus 21 for "SendBrareLinRequest", plus 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendBrareLinRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SendBrareLinRequest {
      var email: String? = null
      var tokenizedEmail: String? = null
      var backUrl: String? = null
      // Bit 0 stands for email, bit 1 for tokenizedEmail and bit 2 for backUrl. A set bit means
      // the key was absent and its default should be used; -1 starts with every bit set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            email = nullableStringAdapter.fromJson(reader)
            // Clearing bit 0 marks email as supplied, even when its JSON value was null. Example:
            // -1 and 0xfffffffe gives 0xfffffffe.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            tokenizedEmail = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            backUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        }
      }
      reader.endObject()
      // 0xfffffff8 means the low three bits are all clear, so every key was present. Example: if
      // only email appeared, mask0 is 0xfffffffe and the reflective branch runs.
      if (mask0 == 0xfffffff8.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return SendBrareLinRequest(
            email = email,
            tokenizedEmail = tokenizedEmail,
            backUrl = backUrl
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<SendBrareLinRequest> = this.constructorRef ?:
            SendBrareLinRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with their defaults. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            email,
            tokenizedEmail,
            backUrl,
            mask0,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value: SendBrareLinRequest?) {
      // A null request is rejected; writing null needs the adapter wrapped with nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      nullableStringAdapter.toJson(writer, value.email)
      writer.name("tokenizedEmail")
      nullableStringAdapter.toJson(writer, value.tokenizedEmail)
      writer.name("backUrl")
      nullableStringAdapter.toJson(writer, value.backUrl)
      writer.endObject()
    }
}
