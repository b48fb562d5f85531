package nl.brasario.auctionplatform.socket.api

import com.brasario.models.common.user.api.Customer
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/** [JsonAdapter] for [PlacedBid].  */
public class PlacedBidJsonAdapter(moshi: Moshi) : JsonAdapter<PlacedBid>() {
  /**
   * Positions must match the when cases, and for labelId (1) and currency (4) also the bit cleared
   * in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lotId", "labelId", "price",
      "tsCreated", "currency", "serverTime", "bidId", "customer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lotId")

  /**
   * The boxed Int type lets an explicit JSON null for labelId through instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "labelId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "tsCreated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "serverTime")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
      emptySet(), "customer")

  /**
   * Holds the reflective constructor after the first lookup. It is volatile so other threads see
   * it; two threads racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlacedBid>? = null

  public override fun fromJson(reader: JsonReader): PlacedBid {
    var lotId: String? = null
    var labelId: Int? = null
    var price: Int? = null
    var tsCreated: Date? = null
    var currency: String? = null
    var serverTime: Long? = null
    var bidId: String? = null
    var customer: Customer? = null
    // Each set bit tells the defaults constructor to use the default for that parameter; it starts
    // with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lotId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lotId", "lotId",
            reader)
        1 -> {
          labelId = nullableIntAdapter.fromJson(reader)
          // Clears bit 1, which is parameter index 1 (labelId); 0xfffffffd is -3. A present key,
          // even one holding null, keeps the parsed value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> price = intAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        3 -> tsCreated = dateAdapter.fromJson(reader) ?: throw unexpectedNull("tsCreated",
            "tsCreated", reader)
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          // Clears bit 4, which is parameter index 4 (currency).
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> serverTime = longAdapter.fromJson(reader) ?: throw unexpectedNull("serverTime",
            "serverTime", reader)
        6 -> bidId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bidId", "bidId",
            reader)
        7 -> customer = customerAdapter.fromJson(reader) ?: throw unexpectedNull("customer",
            "customer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffed is -1 with bits 1 and 4 cleared, so both optional keys were present and the plain
    // constructor is enough. If only labelId appeared, mask0 is -3 and the reflective path runs.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlacedBid(
          lotId = lotId ?: throw missingProperty("lotId", "lotId", reader),
          labelId = labelId,
          price = price ?: throw missingProperty("price", "price", reader),
          tsCreated = tsCreated ?: throw missingProperty("tsCreated", "tsCreated", reader),
          currency = currency,
          serverTime = serverTime ?: throw missingProperty("serverTime", "serverTime", reader),
          bidId = bidId ?: throw missingProperty("bidId", "bidId", reader),
          customer = customer ?: throw missingProperty("customer", "customer", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlacedBid> = this.constructorRef ?:
          PlacedBid::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
              Int::class.java, Date::class.java, String::class.java, Long::class.java,
              String::class.java, Customer::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask and the marker slot, passed null. Required fields
      // still throw missingProperty before the call.
      return localConstructor.newInstance(
          lotId ?: throw missingProperty("lotId", "lotId", reader),
          labelId,
          price ?: throw missingProperty("price", "price", reader),
          tsCreated ?: throw missingProperty("tsCreated", "tsCreated", reader),
          currency,
          serverTime ?: throw missingProperty("serverTime", "serverTime", reader),
          bidId ?: throw missingProperty("bidId", "bidId", reader),
          customer ?: throw missingProperty("customer", "customer", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PlacedBid?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("lotId")
    stringAdapter.toJson(writer, value_.lotId)
    writer.name("labelId")
    nullableIntAdapter.toJson(writer, value_.labelId)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("tsCreated")
    dateAdapter.toJson(writer, value_.tsCreated)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("serverTime")
    longAdapter.toJson(writer, value_.serverTime)
    writer.name("bidId")
    stringAdapter.toJson(writer, value_.bidId)
    writer.name("customer")
    customerAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PlacedBid").append(')') }
}
