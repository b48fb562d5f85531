/*
 * Reads and writes LaughingSecondMessage as a JSON object with the keys room and data, where data
 * holds the nested order handled by a Moshi adapter for LaughingSecondOrder. Both keys are
 * required and non-null, and any other key is skipped.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LaughingSecondMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LaughingSecondMessage>() {
  /**
   * Index 0 is room and index 1 is data; the when branches in fromJson depend on this order.
   */
  private val options: Options = Options.of("room", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "room")

  private val laughingSecondOrderAdapter: JsonAdapter<LaughingSecondOrder> =
      moshi.adapter(LaughingSecondOrder::class.java, emptySet(), "order")

  public override fun toString(): String = "GeneratedJsonAdapter(LaughingSecondMessage)"

  public override fun fromJson(reader: JsonReader): LaughingSecondMessage {
    var room: String? = null
    var order: LaughingSecondOrder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          room = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room", "room", reader)
        }
        1 -> {
          // The Kotlin property is order but the JSON key is data, so errors report both names.
          order = laughingSecondOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, after endObject; a repeated key keeps its last
    // value.
    return LaughingSecondMessage(
        room = room ?: throw Util.missingProperty("room", "room", reader),
        order = order ?: throw Util.missingProperty("order", "data", reader)
    )
  }

  /**
   * The order property is written under the key data, which matches how fromJson reads it.
   */
  public override fun toJson(writer: JsonWriter, value_: LaughingSecondMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room")
    stringAdapter.toJson(writer, value_.room)
    writer.name("data")
    laughingSecondOrderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
