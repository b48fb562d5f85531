/*
 * Reads and writes AuctionDetailResponse.Lot, a thirteen-key JSON object, with one adapter per
 * property type obtained from Moshi at construction. Properties of the same type share an adapter:
 * canonicalUrl goes through productIdAdapter and url through lotIdAdapter. fromJson keeps every
 * value in a nullable local. It rejects an explicit null for product, lotId, tsExpires or url as
 * soon as it is read, but rejects their absence only after the object is closed. Seven optional
 * properties are tracked in mask0, which chooses between a direct constructor call and a
 * reflective call to the defaults constructor.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.auction.product.api.Surcharge

import java.lang.reflect.Constructor
import java.util.Date

/**
 * [JsonAdapter] for [AuctionDetailResponse.Lot]
 */
public class AuctionDetailResponse_LotJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionDetailResponse.Lot>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse.Lot)"

  /**
   * A name's position is the index selectName returns. For the tracked properties it is also the
   * bit cleared in mask0. Reordering entries therefore means changing the when branches and the
   * mask constants too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "productId",
      "canonicalUrl", "lastWonBid", "surcharges", "lotId", "categoryTree", "childCategories",
      "tsExpires", "tsEmbargo", "url", "highestBidAmount", "fastBids")

  private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(),
      "product")

  private val productIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val lastWonBidAdapter: JsonAdapter<AuctionDetailResponse.LastWonBid?> =
      moshi.adapter(AuctionDetailResponse.LastWonBid::class.java, emptySet(), "lastWonBid")

  /**
   * The list type is built with Types.newParameterizedType so the Surcharge element type survives;
   * List::class.java alone would lose it.
   */
  private val surchargesAdapter: JsonAdapter<List<Surcharge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Surcharge::class.java), emptySet(),
      "surcharges")

  /**
   * Used for both lotId and url. A JSON null for either key is rejected in fromJson by the ?:
   * throw after the read.
   */
  private val lotIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lotId")

  private val categoryTreeAdapter: JsonAdapter<CategoryTree?> =
      moshi.adapter(CategoryTree::class.java, emptySet(), "categoryTree")

  private val childCategoriesAdapter: JsonAdapter<List<CategoryTree>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryTree::class.java),
      emptySet(), "childCategories")

  /**
   * How a Date is encoded is decided by whatever Date adapter the Moshi instance supplies.
   */
  private val tsExpiresAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "tsExpires")

  private val tsEmbargoAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "tsEmbargo")

  private val highestBidAmountAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "highestBidAmount")

  private val fastBidsAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "fastBids")

  public override fun fromJson(reader: JsonReader): AuctionDetailResponse.Lot {
    var product: Product? = null
    var productId: String? = null
    var canonicalUrl: String? = null
    var lastWonBid: AuctionDetailResponse.LastWonBid? = null
    var surcharges: List<Surcharge>? = null
    var lotId: String? = null
    var categoryTree: CategoryTree? = null
    var childCategories: List<CategoryTree>? = null
    var tsExpires: Date? = null
    var tsEmbargo: Date? = null
    var url: String? = null
    var highestBidAmount: Int? = null
    var fastBids: List<Int>? = null
    // Starts with all bits set. Cases 1, 2, 3, 4, 6, 7 and 11 each clear the bit equal to their
    // option index once the key is read. This marks the property as present even when its value
    // was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for product fails here. A missing product key is caught only after
        // endObject.
        0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> {
          productId = productIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          canonicalUrl = productIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastWonBid = lastWonBidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          surcharges = surchargesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> lotId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId",
            reader)
        6 -> {
          categoryTree = categoryTreeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          childCategories = childCategoriesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> tsExpires = tsExpiresAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tsExpires", "tsExpires", reader)
        9 -> tsEmbargo = tsEmbargoAdapter.fromJson(reader)
        10 -> url = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        11 -> {
          highestBidAmount = highestBidAmountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // Duplicate keys are not rejected; the last value read for a key wins.
        12 -> fastBids = fastBidsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all seven tracked keys present, the mask is -1 with bits 1, 2, 3, 4, 6, 7 and 11
    // cleared, which is 0xfffff721. An object carrying only the four required keys leaves all
    // those bits set, so the reflective branch runs and each of the seven tracked properties takes
    // its declared default.
    return if (mask0 == 0xfffff721.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AuctionDetailResponse.Lot(
          product = product ?: throw Util.missingProperty("product", "product", reader),
          productId = productId,
          canonicalUrl = canonicalUrl,
          lastWonBid = lastWonBid,
          surcharges = surcharges,
          lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          categoryTree = categoryTree,
          childCategories = childCategories,
          tsExpires = tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
          tsEmbargo = tsEmbargo,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          highestBidAmount = highestBidAmount,
          fastBids = fastBids
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuctionDetailResponse.Lot> = this.constructorRef ?:
          AuctionDetailResponse.Lot::class.java.getDeclaredConstructor(Product::class.java,
          String::class.java, String::class.java, AuctionDetailResponse.LastWonBid::class.java,
          List::class.java, String::class.java, CategoryTree::class.java, List::class.java,
          Date::class.java, Date::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Applies the same required-property checks as the direct branch, then passes mask0 as the
      // primitive int and null for the marker parameter.
      localConstructor.newInstance(
          product ?: throw Util.missingProperty("product", "product", reader),
          productId,
          canonicalUrl,
          lastWonBid,
          surcharges,
          lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
          categoryTree,
          childCategories,
          tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
          tsEmbargo,
          url ?: throw Util.missingProperty("url", "url", reader),
          highestBidAmount,
          fastBids,
          mask0,
          null
      )
    }
  }

  /**
   * Lazily cached constructor. Volatile makes a lookup stored by one thread visible to the others,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionDetailResponse.Lot>? = null

  /**
   * A null Lot throws instead of being written as JSON null; callers with nullable values must
   * wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: AuctionDetailResponse.Lot?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("canonicalUrl")
    productIdAdapter.toJson(writer, value.canonicalUrl)
    writer.name("lastWonBid")
    lastWonBidAdapter.toJson(writer, value.lastWonBid)
    writer.name("surcharges")
    surchargesAdapter.toJson(writer, value.surcharges)
    writer.name("lotId")
    lotIdAdapter.toJson(writer, value.lotId)
    writer.name("categoryTree")
    categoryTreeAdapter.toJson(writer, value.categoryTree)
    writer.name("childCategories")
    childCategoriesAdapter.toJson(writer, value.childCategories)
    writer.name("tsExpires")
    tsExpiresAdapter.toJson(writer, value.tsExpires)
    writer.name("tsEmbargo")
    tsEmbargoAdapter.toJson(writer, value.tsEmbargo)
    writer.name("url")
    lotIdAdapter.toJson(writer, value.url)
    writer.name("highestBidAmount")
    highestBidAmountAdapter.toJson(writer, value.highestBidAmount)
    writer.name("fastBids")
    fastBidsAdapter.toJson(writer, value.fastBids)
    writer.endObject()
  }
}
