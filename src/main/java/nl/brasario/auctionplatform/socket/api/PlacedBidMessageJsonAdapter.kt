package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [PlacedBidMessage].  */
public class PlacedBidMessageJsonAdapter(moshi: Moshi) : JsonAdapter<PlacedBidMessage>() {
  /**
   * Index 1 is the "data" key, which is read into placedBid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "room")

  /**
   * Takes whatever PlacedBid adapter the Moshi instance supplies, so the nested bid's
   * required-field and default rules apply there.
   */
  private val placedBidAdapter: JsonAdapter<PlacedBid> = moshi.adapter(PlacedBid::class.java,
      emptySet(), "placedBid")

  public override fun fromJson(reader: JsonReader): PlacedBidMessage {
    var room: String? = null
    var placedBid: PlacedBid? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> room = stringAdapter.fromJson(reader) ?: throw unexpectedNull("room", "room", reader)
        // The error names both the property placedBid and the JSON key data.
        1 -> placedBid = placedBidAdapter.fromJson(reader) ?: throw unexpectedNull("placedBid",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacedBidMessage(
        room = room ?: throw missingProperty("room", "room", reader),
        placedBid = placedBid ?: throw missingProperty("placedBid", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacedBidMessage?) {
    // A null message is rejected; wrap with nullSafe() to emit JSON null instead.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("room")
    stringAdapter.toJson(writer, value_.room)
    writer.name("data")
    placedBidAdapter.toJson(writer, value_.placedBid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlacedBidMessage").append(')') }
}
