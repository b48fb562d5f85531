package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [Scorecard].  */
public class ScorecardJsonAdapter(moshi: Moshi) : JsonAdapter<Scorecard>() {
  /**
   * Order matters: fromJson maps index 0 to statusBalance and 1 to canSpinWheel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusBalance", "canSpinWheel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusBalance")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canSpinWheel")

  /**
   * A JSON null for either field throws unexpectedNull and is never turned into 0 or false. A key
   * still absent after the object closes throws missingProperty. Unknown keys are skipped with
   * their values.
   */
  public override fun fromJson(reader: JsonReader): Scorecard {
    var statusBalance: Int? = null
    var canSpinWheel: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusBalance = intAdapter.fromJson(reader) ?: throw unexpectedNull("statusBalance",
            "statusBalance", reader)
        1 -> canSpinWheel = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("canSpinWheel",
            "canSpinWheel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scorecard(
        statusBalance = statusBalance ?: throw missingProperty("statusBalance", "statusBalance",
            reader),
        canSpinWheel = canSpinWheel ?: throw missingProperty("canSpinWheel", "canSpinWheel", reader)
    )
  }

  /**
   * Both keys are always written, in this order.
   */
  public override fun toJson(writer: JsonWriter, value_: Scorecard?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("statusBalance")
    intAdapter.toJson(writer, value_.statusBalance)
    writer.name("canSpinWheel")
    booleanAdapter.toJson(writer, value_.canSpinWheel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Scorecard").append(')') }
}
