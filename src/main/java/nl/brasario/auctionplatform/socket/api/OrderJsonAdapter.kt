package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [Order].  */
public class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
  /**
   * Positions must match the when cases in fromJson: 0 is lotId, 1 is orderId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lotId", "orderId")

  /**
   * One String adapter serves both fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lotId")

  /**
   * A null or absent lotId or orderId throws rather than yielding an empty value; a repeated key
   * keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): Order {
    var lotId: String? = null
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lotId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lotId", "lotId",
            reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "orderId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Order(
        lotId = lotId ?: throw missingProperty("lotId", "lotId", reader),
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Order?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("lotId")
    stringAdapter.toJson(writer, value_.lotId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }
}
