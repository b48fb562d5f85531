/*
 * Converts RecentAuctions.LotWithBid to and from a JSON object through Moshi's streaming reader
 * and writer. The constructor asks the given Moshi for one delegate adapter per property. fromJson
 * maps each name to an index through options and passes the value to the matching delegate. It
 * rejects null for highestBid, bidList and lot, and records in mask0 whether categoryTree
 * appeared. If categoryTree appeared, the object is built directly; if not, a reflective
 * constructor cached in constructorRef builds it so the default value applies.
 */
package com.brasario.models.auction.bids.api

import com.brasario.models.auction.product.api.CategoryTree
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecentAuctions_LotWithBidJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentAuctions.LotWithBid>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson: highestBid is 0, bidList 1, lot 2 and categoryTree 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "highestBid",
      "bidList", "lot", "categoryTree"
    )

  private val highestBidAdapter: JsonAdapter<RecentAuctions.LotWithBid.Bid> =
      moshi.adapter<RecentAuctions.LotWithBid.Bid>(
      RecentAuctions.LotWithBid.Bid::class.java,
      emptySet(), "highestBid"
    )

  private val bidListAdapter: JsonAdapter<List<RecentAuctions.LotWithBid.Bid>> =
      moshi.adapter<List<RecentAuctions.LotWithBid.Bid>>(Types.newParameterizedType(List::class.java,
      RecentAuctions.LotWithBid.Bid::class.java), emptySet(), "bidList")

  private val lotAdapter: JsonAdapter<RecentAuctions.LotWithBid.Lot> =
      moshi.adapter<RecentAuctions.LotWithBid.Lot>(
      RecentAuctions.LotWithBid.Lot::class.java,
      emptySet(), "lot"
    )

  /**
   * This delegate is typed as nullable, so a JSON null for categoryTree is kept, unlike the three
   * required properties.
   */
  private val categoryTreeAdapter: JsonAdapter<CategoryTree?> =
      moshi.adapter<CategoryTree?>(CategoryTree::class.java, emptySet(), "categoryTree")

  @Volatile
  private var constructorRef: Constructor<RecentAuctions.LotWithBid>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecentAuctions.LotWithBid").append(')')
    }

  override fun fromJson(reader: JsonReader): RecentAuctions.LotWithBid {
    var highestBid: RecentAuctions.LotWithBid.Bid? = null
    var bidList: List<RecentAuctions.LotWithBid.Bid>? = null
    var lot: RecentAuctions.LotWithBid.Lot? = null
    var categoryTree: CategoryTree? = null
    // Each cleared bit marks a parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, so that name and its value are skipped
      // rather than failing the parse; a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          highestBid = this.highestBidAdapter.fromJson(reader)
          if (highestBid == null) {
            throw Util.unexpectedNull("highestBid", "highestBid", reader)
          }
        }
        1 -> {
          bidList = this.bidListAdapter.fromJson(reader)
          if (bidList == null) {
            throw Util.unexpectedNull("bidList", "bidList", reader)
          }
        }
        2 -> {
          lot = this.lotAdapter.fromJson(reader)
          if (lot == null) {
            throw Util.unexpectedNull("lot", "lot", reader)
          }
        }
        3 -> {
          categoryTree = this.categoryTreeAdapter.fromJson(reader)
          // This clears bit 3, the position of categoryTree: -1 (all bits set) becomes 0xFFFFFFF7,
          // the value tested after the loop.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
      }
    }
    reader.endObject()
    // This test holds only when categoryTree was read, so no default is needed and the primary
    // constructor is called; the required properties are still checked because their keys may be
    // absent.
    if (mask0 == 0xFFFFFFF7.toInt()) {
      if (highestBid == null) {
        throw Util.missingProperty("highestBid", "highestBid", reader)
      }

      if (bidList == null) {
        throw Util.missingProperty("bidList", "bidList", reader)
      }

      if (lot == null) {
        throw Util.missingProperty("lot", "lot", reader)
      }

      return RecentAuctions.LotWithBid(
          highestBid =  highestBid,
          bidList =  bidList,
          lot =  lot, 
          categoryTree =  categoryTree
      )
    } else {
      // Uses the synthetic defaults constructor so absent parameters keep their default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RecentAuctions.LotWithBid::class.java.getDeclaredConstructor(
          RecentAuctions.LotWithBid.Bid::class.java, List::class.java,
              RecentAuctions.LotWithBid.Lot::class.java, CategoryTree::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the four properties, then mask0 to select
      // which defaults apply, then null for the marker parameter; a missing required property
      // throws before any instance is made.
      return localConstructor.newInstance(
          highestBid
          ?: throw Util.missingProperty("highestBid", "highestBid", reader), bidList
          ?: throw Util.missingProperty("bidList", "bidList", reader), lot
          ?: throw Util.missingProperty("lot", "lot", reader), categoryTree,
          mask0, null
      )
    }
  }

  /**
   * All four names are always written in a fixed order, including categoryTree when it is null;
   * how that null is written is left to its delegate.
   */
  override fun toJson(writer: JsonWriter, value_: RecentAuctions.LotWithBid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highestBid")
    this.highestBidAdapter.toJson(writer, value_.highestBid)
    writer.name("bidList")
    this.bidListAdapter.toJson(writer, value_.bidList)
    writer.name("lot")
    this.lotAdapter.toJson(writer, value_.lot)
    writer.name("categoryTree")
    this.categoryTreeAdapter.toJson(writer, value_.categoryTree)
    writer.endObject()
  }
}
