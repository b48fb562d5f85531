/*
 * Converts CustomerSessionResponse to and from a JSON object with seven required string keys. One
 * String adapter serves every field. fromJson keeps a nullable local per key, fills them as keys
 * arrive in any order and skips unknown keys. Only after endObject does it check each key in
 * declaration order, so the first absent key in that order is the one reported. toJson writes all
 * seven in the same order as the options list.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerSessionResponse>() {
  /**
   * The position of each name here is the index selectName returns, so adding or reordering a key
   * means updating the numbered branches below to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "gigyaUID",
      "firstName", "lastName", "email", "status", "phoneNumber")

  /**
   * One adapter is enough because all seven properties are non-null Strings; the name passed is
   * just that of the first field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  override fun fromJson(reader: JsonReader): CustomerSessionResponse {
    var customerId: String? = null
    var gigyaUID: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var status: String? = null
    var phoneNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, and a key given as null throws immediately instead
      // of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)

        1 -> gigyaUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gigyaUID",
            "gigyaUID", reader)

        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)

        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)

        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        6 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding every key except status and phoneNumber fails here on status,
    // the first of the two in this list.
    return CustomerSessionResponse(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        gigyaUID = gigyaUID ?: throw Util.missingProperty("gigyaUID", "gigyaUID", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
    )
  }

  /**
   * A null value throws a NullPointerException; a nullSafe wrapper would write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: CustomerSessionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("gigyaUID")
    stringAdapter.toJson(writer, value.gigyaUID)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  /**
   * Capacity 45 equals 21 prefix characters, 23 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("CustomerSessionResponse").append(')') }
}
