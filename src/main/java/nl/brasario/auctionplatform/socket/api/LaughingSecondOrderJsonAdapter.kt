/*
 * Reads and writes LaughingSecondOrder as a JSON object with the string keys customerId, lotId and
 * orderId, all required and non-null. One string adapter serves all three values, and unknown keys
 * are skipped along with their values.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LaughingSecondOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LaughingSecondOrder>() {
  private val options: Options = Options.of("customerId", "lotId", "orderId")

  /**
   * Shared by all three properties: the name given here is customerId, but lotId and orderId are
   * read and written through it too.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  public override fun toString(): String = "GeneratedJsonAdapter(LaughingSecondOrder)"

  /**
   * A null value fails inside the loop with unexpectedNull, while an absent key fails after
   * endObject with missingProperty. For example, input with only customerId and lotId throws for
   * orderId.
   */
  public override fun fromJson(reader: JsonReader): LaughingSecondOrder {
    var customerId: String? = null
    var lotId: String? = null
    var orderId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        1 -> {
          lotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId",
              reader)
        }
        2 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are checked in constructor order, so when several are missing the error names
    // customerId first, then lotId, then orderId.
    return LaughingSecondOrder(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  /**
   * Writes the three keys in the order customerId, lotId, orderId; a null value throws.
   */
  public override fun toJson(writer: JsonWriter, value_: LaughingSecondOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("lotId")
    stringAdapter.toJson(writer, value_.lotId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
