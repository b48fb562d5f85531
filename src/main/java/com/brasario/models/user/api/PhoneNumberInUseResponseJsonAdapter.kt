/*
 * Converts a PhoneNumberInUseResponse to and from a JSON object with Moshi. fromJson reads the
 * keys into local nullable variables and builds the response only after the whole object has been
 * consumed. toJson writes the three keys in a fixed order. isPhoneNumberInUse is required: an
 * explicit JSON null or a missing key throws. Both email fields may be null or absent, and absent
 * ones come back as null.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PhoneNumberInUseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberInUseResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isPhoneNumberInUse", "maskedEmail", "tokenizedEmail")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPhoneNumberInUse")

    /**
     * One nullable String adapter serves both maskedEmail and tokenizedEmail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "maskedEmail")

    override fun fromJson(reader: JsonReader): PhoneNumberInUseResponse {
      var isPhoneNumberInUse: Boolean? = null
      var maskedEmail: String? = null
      var tokenizedEmail: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns -1 for a key not in options; both the name and its value are skipped,
        // so extra server fields are ignored.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          // An explicit null throws unexpectedNull here, while an absent key is only caught after
          // the loop by missingProperty. If a key repeats, the last value read wins.
          0 -> isPhoneNumberInUse = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPhoneNumberInUse",
              "isPhoneNumberInUse", reader)
          1 -> maskedEmail = nullableStringAdapter.fromJson(reader)
          2 -> tokenizedEmail = nullableStringAdapter.fromJson(reader)
        }
      }
      reader.endObject()
      return PhoneNumberInUseResponse(
          isPhoneNumberInUse = isPhoneNumberInUse ?: throw
              missingProperty("isPhoneNumberInUse", "isPhoneNumberInUse", reader),
          maskedEmail = maskedEmail,
          tokenizedEmail = tokenizedEmail
      )
    }

    override fun toJson(writer: JsonWriter, value: PhoneNumberInUseResponse?) {
      // The adapter does not accept a null response; callers that need to write null must use the
      // nullSafe() wrapper.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isPhoneNumberInUse")
      booleanAdapter.toJson(writer, value.isPhoneNumberInUse)
      writer.name("maskedEmail")
      nullableStringAdapter.toJson(writer, value.maskedEmail)
      writer.name("tokenizedEmail")
      nullableStringAdapter.toJson(writer, value.tokenizedEmail)
      writer.endObject()
    }

    /**
     * Capacity 46 is 21 for "GeneratedJsonAdapter(", plus 24 for "PhoneNumberInUseResponse", plus
     * 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PhoneNumberInUseResponse").append(')')
    }
}
