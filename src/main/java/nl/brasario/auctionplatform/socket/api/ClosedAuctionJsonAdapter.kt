/*
 * Converts ClosedAuction values to and from JSON objects with seven named keys, handing each value
 * to a Moshi adapter that is resolved once in the constructor. Reading stores each key's value in
 * a local and records in a bit mask which of the defaulted properties were seen. When all of them
 * appeared it calls the plain constructor, and otherwise it uses a cached reflective constructor
 * that applies defaults for the missing ones. Writing emits all seven keys in a fixed order.
 */
package nl.brasario.auctionplatform.socket.api

import com.brasario.models.auction.api.Bid
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ClosedAuctionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClosedAuction>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match on, so reordering names means renumbering those branches.
   */
  private val options: Options = Options.of("runnerUpQualifierCount", "isRunning", "hasWinner",
      "nextLot", "lotId", "bidHistory", "hasNextLot")

  private val runnerUpQualifierCountAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "runnerUpQualifierCount")

  /**
   * One Boolean adapter serves isRunning, hasWinner and hasNextLot, and it yields null for a JSON
   * null in any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRunning")

  private val nullableNextLotAdapter: JsonAdapter<ClosedAuction.NextLot?> =
      moshi.adapter(ClosedAuction.NextLot::class.java, emptySet(), "nextLot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lotId")

  private val nullableListOfBidAdapter: JsonAdapter<List<Bid>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bid::class.java), emptySet(),
      "bidHistory")

  // Synthetic constructor that fills in the defaults of the properties absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<ClosedAuction>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ClosedAuction)"

  /**
   * runnerUpQualifierCount, isRunning, hasWinner, nextLot, bidHistory and hasNextLot may come back
   * null, but a null or absent lotId throws; a key repeated in the input keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ClosedAuction {
    var runnerUpQualifierCount: Int? = null
    var isRunning: Boolean? = null
    var hasWinner: Boolean? = null
    var nextLot: ClosedAuction.NextLot? = null
    var lotId: String? = null
    var bidHistory: List<Bid>? = null
    var hasNextLot: Boolean? = null
    // Each property with a default value has its bit cleared once it has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          runnerUpQualifierCount = runnerUpQualifierCountAdapter.fromJson(reader)
          // Bit 0 belongs to runnerUpQualifierCount, and each later branch clears its own bit from
          // 1 to 6; lotId clears no bit (bit 4) and is checked for presence separately.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isRunning = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasWinner = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nextLot = nullableNextLotAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // A JSON null for lotId fails at once instead of waiting for the missing-property check
        // after the loop.
        4 -> lotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId",
            reader)
        5 -> {
          bidHistory = nullableListOfBidAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hasNextLot = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 3, 5 and 6 leaves 0xffffff90, so equality means all six defaulted keys
    // appeared. For example, omitting hasNextLot leaves bit 6 set, which gives 0xffffffd0 and
    // sends control to the reflective path.
    if (mask0 == 0xffffff90.toInt()) {
      // Every property with a default value was present.
      return ClosedAuction(
          runnerUpQualifierCount = runnerUpQualifierCount,
          isRunning = isRunning,
          hasWinner = hasWinner,
          nextLot = nextLot,
          lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          bidHistory = bidHistory,
          hasNextLot = hasNextLot
      )
    } else {
      // The constructor that takes the extra Int mask and marker is looked up on first need and
      // stored in constructorRef; two threads arriving together may each perform the lookup before
      // either stores it.
      val localConstructor: Constructor<ClosedAuction> = this.constructorRef ?:
          ClosedAuction::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          ClosedAuction.NextLot::class.java, String::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 follows the seven values so the constructor applies defaults for the properties
      // whose bits are still set, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          runnerUpQualifierCount,
          isRunning,
          hasWinner,
          nextLot,
          lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          bidHistory,
          hasNextLot,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null, which is passed on to the nullable adapters;
   * a null ClosedAuction itself throws instead.
   */
  public override fun toJson(writer: JsonWriter, value_: ClosedAuction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("runnerUpQualifierCount")
    runnerUpQualifierCountAdapter.toJson(writer, value_.runnerUpQualifierCount)
    writer.name("isRunning")
    booleanAdapter.toJson(writer, value_.isRunning)
    writer.name("hasWinner")
    booleanAdapter.toJson(writer, value_.hasWinner)
    writer.name("nextLot")
    nullableNextLotAdapter.toJson(writer, value_.nextLot)
    writer.name("lotId")
    stringAdapter.toJson(writer, value_.lotId)
    writer.name("bidHistory")
    nullableListOfBidAdapter.toJson(writer, value_.bidHistory)
    writer.name("hasNextLot")
    booleanAdapter.toJson(writer, value_.hasNextLot)
    writer.endObject()
  }
}
