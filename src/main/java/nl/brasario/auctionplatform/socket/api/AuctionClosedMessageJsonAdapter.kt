/*
 * Converts AuctionClosedMessage to and from JSON with Moshi, reading room as a string and passing
 * the data value to the ClosedAuction adapter from the Moshi instance. Both fields are required,
 * so fromJson fails on a missing or null value for either. toJson writes room, then data.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuctionClosedMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<AuctionClosedMessage>() {
    /**
     * Index 0 is room and 1 is data, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "room")

    private val closedAuctionAdapter: JsonAdapter<ClosedAuction> =
            moshi.adapter(ClosedAuction::class.java, emptySet(), "closedAuction")

    public override fun toString(): String = "GeneratedJsonAdapter(AuctionClosedMessage)"

    public override fun fromJson(reader: JsonReader): AuctionClosedMessage {
        var room: String? = null
        var closedAuction: ClosedAuction? = null
        reader.beginObject()
          while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> room = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room", "room",
                  reader)
              // Errors name the Kotlin property closedAuction together with the JSON key data,
              // since the two differ.
              1 -> closedAuction = closedAuctionAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("closedAuction", "data", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        return AuctionClosedMessage(
            room = room ?: throw Util.missingProperty("room", "room", reader),
            closedAuction = closedAuction ?: throw Util.missingProperty("closedAuction", "data",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AuctionClosedMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room")
        stringAdapter.toJson(writer, value.room)
        // The property is written under data, the same key fromJson reads, so output reads back
        // through this adapter.
        writer.name("data")
        closedAuctionAdapter.toJson(writer, value.closedAuction)
        writer.endObject()
    }
}
