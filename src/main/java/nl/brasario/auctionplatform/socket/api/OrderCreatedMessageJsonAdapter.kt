package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [OrderCreatedMessage].  */
public class OrderCreatedMessageJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCreatedMessage>() {
  /**
   * Index order here is what selectName returns, so cases 0 and 1 in fromJson depend on it; the
   * JSON key "data" fills the order property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room", "data")

  private val roomAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "room")

  private val orderAdapter: JsonAdapter<Order> = moshi.adapter(Order::class.java, emptySet(),
      "order")

  /**
   * Unknown keys are skipped with their values and a repeated key keeps the last value. An
   * explicit null throws unexpectedNull; a key still absent at endObject throws missingProperty
   * naming the JSON key.
   */
  public override fun fromJson(reader: JsonReader): OrderCreatedMessage {
    var room: String? = null
    var order: Order? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> room = roomAdapter.fromJson(reader) ?: throw unexpectedNull("room", "room", reader)
        1 -> order = orderAdapter.fromJson(reader) ?: throw unexpectedNull("order", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderCreatedMessage(
        room = room ?: throw missingProperty("room", "room", reader),
        order = order ?: throw missingProperty("order", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderCreatedMessage?) {
    // A null message is rejected instead of being written as JSON null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("room")
    roomAdapter.toJson(writer, value_.room)
    writer.name("data")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderCreatedMessage").append(')') }
}
