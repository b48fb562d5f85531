/*
 * Reads and writes a RegistrationRequest as a JSON object under its JSON key names. fromJson
 * collects each of the seven fields into a nullable local while it walks the keys in any order. It
 * checks that every field was present only after endObject. toJson writes the fields back in a
 * fixed order under the same JSON names, so its output can be read again by fromJson. Any null
 * value or missing key fails the read.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationRequest>() {
    /**
     * These are JSON names, not Kotlin property names: index 5 is newsletterOptin and index 6 is
     * recaptcha. The order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "firstName",
        "lastName", "phoneNumber", "newsletterOptin", "recaptcha")

    /**
     * One non-null String adapter serves all six string fields: email, password, firstName,
     * lastName, phoneNumber and captchaToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "newsletterOption")

    /**
     * Capacity 41 is 21 for "GeneratedJsonAdapter(", plus 19 for "RegistrationRequest", plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RegistrationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationRequest {
      var email: String? = null
      var password: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var phoneNumber: String? = null
      var newsletterOption: Boolean? = null
      var captchaToken: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Unknown keys, with index -1, are skipped together with their values. Known keys may
        // arrive in any order, and a repeated key keeps its last value.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
              reader)
          1 -> password = stringAdapter.fromJson(reader) ?: throw unexpectedNull("password",
              "password", reader)
          2 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
              "firstName", reader)
          3 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
              "lastName", reader)
          4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          // The error takes the Kotlin property name first and the JSON name second, for example
          // "newsletterOption" and then "newsletterOptin". This lets a message point at both.
          5 -> newsletterOption = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("newsletterOption", "newsletterOptin", reader)
          6 -> captchaToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("captchaToken",
              "recaptcha", reader)
        }
      }
      reader.endObject()
      // The checks run in argument order, so when several keys are absent the error names the
      // first one listed. For example, if password and phoneNumber are both missing, the error
      // reports password.
      return RegistrationRequest(
          email = email ?: throw missingProperty("email", "email", reader),
          password = password ?: throw missingProperty("password", "password", reader),
          firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
          phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          newsletterOption = newsletterOption ?:
              throw missingProperty("newsletterOption", "newsletterOptin", reader),
          captchaToken = captchaToken ?:
              throw missingProperty("captchaToken", "recaptcha", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationRequest?) {
      // A null request is rejected; writing null needs the adapter wrapped with nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      stringAdapter.toJson(writer, value.email)
      writer.name("password")
      stringAdapter.toJson(writer, value.password)
      writer.name("firstName")
      stringAdapter.toJson(writer, value.firstName)
      writer.name("lastName")
      stringAdapter.toJson(writer, value.lastName)
      writer.name("phoneNumber")
      stringAdapter.toJson(writer, value.phoneNumber)
      // The JSON names newsletterOptin and recaptcha are written here, not the property names,
      // matching the names that fromJson expects.
      writer.name("newsletterOptin")
      booleanAdapter.toJson(writer, value.newsletterOption)
      writer.name("recaptcha")
      stringAdapter.toJson(writer, value.captchaToken)
      writer.endObject()
    }
}
