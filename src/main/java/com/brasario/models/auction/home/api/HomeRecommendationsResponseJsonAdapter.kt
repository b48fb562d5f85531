/*
 * Reads and writes HomeRecommendationsResponse as a JSON object of ten optional auction lists.
 * fromJson maps each known key to its list through one shared list adapter, skips unknown keys,
 * and clears a bit for each key found. If all ten keys appear, the primary constructor is used.
 * Otherwise a reflected defaults constructor, cached in a volatile field, fills the absent lists
 * from their declared defaults. toJson writes all ten keys in declaration order.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.brasario.models.auction.api.AuctionResponse

import java.lang.reflect.Constructor

class HomeRecommendationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeRecommendationsResponse>() {
    /**
     * Each name's index equals its when branch in fromJson and the bit cleared for that key, so
     * adding or reordering names means updating both together.
     */
    private val options: Options = Options.of(
        "bidNoWin",
        "similarBidNoWin",
        "favorite",
        "similarFavorites",
        "viewNoBid",
        "similarViewNoBid",
        "neighbourhood",
        "bestsellers",
        "newAuctions",
        "popularAuctionList"
    )

    /**
     * All ten properties share this one adapter; bidNoWin is only the field name reported in its
     * errors.
     */
    private val listAuctionResponseAdapter: JsonAdapter<List<AuctionResponse>?> = moshi.adapter<List<AuctionResponse>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            AuctionResponse::class.java
        ),
        setOf(),
        "bidNoWin"
    )

    @Volatile
    private var constructor: Constructor<HomeRecommendationsResponse>? = null

    override fun fromJson(reader: JsonReader): HomeRecommendationsResponse {
        var bidNoWin: List<AuctionResponse>? = null
        var similarBidNoWin: List<AuctionResponse>? = null
        var favorite: List<AuctionResponse>? = null
        var similarFavorites: List<AuctionResponse>? = null
        var viewNoBid: List<AuctionResponse>? = null
        var similarViewNoBid: List<AuctionResponse>? = null
        var neighbourhood: List<AuctionResponse>? = null
        var bestsellers: List<AuctionResponse>? = null
        var newAuctions: List<AuctionResponse>? = null
        var popularAuctionList: List<AuctionResponse>? = null
        // Bit n stands for constructor parameter n and starts set, meaning use the default.
        // Reading key n clears it even when the value is a JSON null, and that null then reaches
        // the model unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bidNoWin = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    similarBidNoWin = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    favorite = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    similarFavorites = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    viewNoBid = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    similarViewNoBid = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    neighbourhood = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bestsellers = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    newAuctions = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    popularAuctionList = listAuctionResponseAdapter.fromJson(reader)
                    // Key 9 clears bit 9 (0x200), the highest of the ten bits in use.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has the low ten bits clear, which happens only when every key appeared.
        // Example: JSON with only favorite and bestsellers clears bits 2 and 7, leaving
        // 0xffffff7b, so the else branch runs and the other eight lists come from their defaults.
        // A duplicate key overwrites the earlier value and clears the same bit again.
        return if (mask0 == 0xfffffc00.toInt()) {
            HomeRecommendationsResponse(
                bidNoWin = bidNoWin,
                similarBidNoWin = similarBidNoWin,
                favorite = favorite,
                similarFavorites = similarFavorites,
                viewNoBid = viewNoBid,
                similarViewNoBid = similarViewNoBid,
                neighbourhood = neighbourhood,
                bestsellers = bestsellers,
                newAuctions = newAuctions,
                popularAuctionList = popularAuctionList
            )
        } else {
            // Matches the defaults overload: ten List parameters, the int mask, then the marker
            // class. Any change to the data class's parameter list must be mirrored here.
            val localConstructor: Constructor<HomeRecommendationsResponse> = this.constructor ?: HomeRecommendationsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructor = it
            }
            // mask0 tells the constructor which lists were absent; the final null is the marker
            // argument.
            localConstructor.newInstance(
                bidNoWin,
                similarBidNoWin,
                favorite,
                similarFavorites,
                viewNoBid,
                similarViewNoBid,
                neighbourhood,
                bestsellers,
                newAuctions,
                popularAuctionList,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null root instead of writing a JSON null. It then writes every key, handing each
     * list to the list adapter whether or not it is null.
     */
    override fun toJson(writer: JsonWriter, value: HomeRecommendationsResponse?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bidNoWin")
        listAuctionResponseAdapter.toJson(writer, value.bidNoWin)

        writer.name("similarBidNoWin")
        listAuctionResponseAdapter.toJson(writer, value.similarBidNoWin)

        writer.name("favorite")
        listAuctionResponseAdapter.toJson(writer, value.favorite)

        writer.name("similarFavorites")
        listAuctionResponseAdapter.toJson(writer, value.similarFavorites)

        writer.name("viewNoBid")
        listAuctionResponseAdapter.toJson(writer, value.viewNoBid)

        writer.name("similarViewNoBid")
        listAuctionResponseAdapter.toJson(writer, value.similarViewNoBid)

        writer.name("neighbourhood")
        listAuctionResponseAdapter.toJson(writer, value.neighbourhood)

        writer.name("bestsellers")
        listAuctionResponseAdapter.toJson(writer, value.bestsellers)

        writer.name("newAuctions")
        listAuctionResponseAdapter.toJson(writer, value.newAuctions)

        writer.name("popularAuctionList")
        listAuctionResponseAdapter.toJson(writer, value.popularAuctionList)

        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsResponse").append(')')
    }
}
