/*
 * Converts ClosedAuction.NextLot values to and from JSON objects with the keys productId, lotId,
 * tsExpires and highestBidAmount. Only productId may be absent, and in that case a cached
 * reflective constructor fills in its default. The other three keys must be present, and reading
 * fails if any of them is missing. Writing emits all four keys in the same fixed order.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class ClosedAuction_NextLotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClosedAuction.NextLot>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: Options = Options.of("productId", "lotId", "tsExpires", "highestBidAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lotId")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "tsExpires")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "highestBidAmount")

  // Synthetic constructor that fills in the defaults of the properties absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<ClosedAuction.NextLot>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ClosedAuction.NextLot)"

  /**
   * A repeated key keeps its last value, and an unknown key is skipped together with its value.
   */
  public override fun fromJson(reader: JsonReader): ClosedAuction.NextLot {
    var productId: String? = null
    var lotId: String? = null
    var tsExpires: Date? = null
    var highestBidAmount: Int? = null
    // Each property with a default value has its bit cleared once it has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = nullableStringAdapter.fromJson(reader)
          // productId is the only property with a bit in the mask, so bit 0 is the only bit ever
          // cleared here.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // lotId, tsExpires and highestBidAmount clear no bit; a JSON null for lotId or tsExpires
        // throws at once.
        1 -> lotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId",
            reader)
        2 -> tsExpires = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsExpires",
            "tsExpires", reader)
        3 -> highestBidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "highestBidAmount", "highestBidAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading productId turns -1 into 0xfffffffe, so equality means productId was present, even
    // with a null value, and the plain constructor is used. Otherwise mask0 is still -1 and the
    // reflective path below runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every property with a default value was present.
      return ClosedAuction.NextLot(
          productId = productId,
          lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          tsExpires = tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
          highestBidAmount = highestBidAmount ?: throw Util.missingProperty("highestBidAmount",
              "highestBidAmount", reader)
      )
    } else {
      // The parameters are productId, lotId, tsExpires and highestBidAmount, followed by the Int
      // mask and the marker; the lookup runs on first need and its result is kept in
      // constructorRef.
      val localConstructor: Constructor<ClosedAuction.NextLot> = this.constructorRef ?:
          ClosedAuction.NextLot::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Date::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required values are still checked before the call, so a missing lotId, tsExpires or
      // highestBidAmount throws here as well; with mask0 at -1 the constructor supplies
      // productId's default.
      return localConstructor.newInstance(
          productId,
          lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
          highestBidAmount ?: throw Util.missingProperty("highestBidAmount", "highestBidAmount",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null NextLot throws, while a null productId is written through the nullable string adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ClosedAuction.NextLot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("lotId")
    stringAdapter.toJson(writer, value_.lotId)
    writer.name("tsExpires")
    dateAdapter.toJson(writer, value_.tsExpires)
    writer.name("highestBidAmount")
    intAdapter.toJson(writer, value_.highestBidAmount)
    writer.endObject()
  }
}
