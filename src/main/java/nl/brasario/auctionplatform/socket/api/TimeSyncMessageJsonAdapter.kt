package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [TimeSyncMessage].  */
public class TimeSyncMessageJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSyncMessage>() {
  /**
   * Only "data" is recognised; any other key, including "serverTime", is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "serverTime")

  /**
   * A message without "data", or with "data" null, throws; a repeated "data" keeps the last value.
   */
  public override fun fromJson(reader: JsonReader): TimeSyncMessage {
    var serverTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serverTime = longAdapter.fromJson(reader) ?: throw unexpectedNull("serverTime", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeSyncMessage(
        serverTime = serverTime ?: throw missingProperty("serverTime", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimeSyncMessage?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    longAdapter.toJson(writer, value_.serverTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TimeSyncMessage").append(')') }
}
