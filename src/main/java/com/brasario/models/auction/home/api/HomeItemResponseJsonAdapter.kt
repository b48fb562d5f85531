/*
 * Converts between a JSON object and HomeItemResponse using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes the value with a field adapter
 * built once in the constructor. It also records in a bit mask which of the first four properties
 * appeared, and that mask decides whether the object is built through its primary constructor or
 * through a reflected defaults constructor cached on the adapter. toJson writes all seven
 * properties back in a fixed order.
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

class HomeItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeItemResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must keep the same order; the key auctionOfTheDay2 is read into the recommendedAuction
     * property.
     */
    private val options: Options = Options.of(
        "auctionOfTheDay",
        "auctionOfTheDay2",
        "promoAuction",
        "topFiveLots",
        "marketingBanner",
        "textBanner",
        "blocksOrder"
    )

    /**
     * One adapter serves all three single-auction keys; the last argument only names the field in
     * error messages.
     */
    private val auctionResponseAdapter: JsonAdapter<AuctionResponse?> = moshi.adapter(
        AuctionResponse::class.java,
        setOf(),
        "auctionOfTheDay"
    )

    private val listAuctionResponseAdapter: JsonAdapter<List<AuctionResponse>?> = moshi.adapter<List<AuctionResponse>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            AuctionResponse::class.java
        ),
        setOf(),
        "topFiveLots"
    )

    private val bannerResponseAdapter: JsonAdapter<com.brasario.models.auction.banner.api.BannerResponse?> = moshi.adapter(
        com.brasario.models.auction.banner.api.BannerResponse::class.java,
        setOf(),
        "marketingBanner"
    )

    /**
     * Its result can still be null for a JSON null, which fromJson rejects explicitly.
     */
    private val listStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            String::class.java
        ),
        setOf(),
        "blocksOrder"
    )

    @Volatile
    private var constructor: Constructor<HomeItemResponse>? = null

    override fun fromJson(reader: JsonReader): HomeItemResponse {
        var auctionOfTheDay: AuctionResponse? = null
        var auctionOfTheDay2: AuctionResponse? = null
        var promoAuction: AuctionResponse? = null
        var topFiveLots: List<AuctionResponse>? = null
        var marketingBanner: com.brasario.models.auction.banner.api.BannerResponse? = null
        var textBanner: com.brasario.models.auction.banner.api.BannerResponse? = null
        var blocksOrder: List<String>? = null
        // Starts with all bits set; bit n is cleared when constructor parameter n is read, and
        // bits left set tell the defaults constructor to use declared defaults. A key present with
        // a JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    auctionOfTheDay = auctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    auctionOfTheDay2 = auctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    promoAuction = auctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    topFiveLots = listAuctionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // marketingBanner and textBanner clear no bit, so when absent they are passed
                    // as null instead of a default.
                    marketingBanner = bannerResponseAdapter.fromJson(reader)
                }
                5 -> {
                    textBanner = bannerResponseAdapter.fromJson(reader)
                }
                6 -> {
                    blocksOrder = listStringAdapter.fromJson(reader)
                    // A present but null blocksOrder fails here with unexpectedNull; an absent one
                    // fails later with missingProperty.
                    if (blocksOrder == null) {
                        throw Util.unexpectedNull("blocksOrder", "blocksOrder", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so the plain constructor can be called.
        // Example: only auctionOfTheDay and topFiveLots present clears bits 0 and 3, giving
        // 0xfffffff6, so the else branch runs and auctionOfTheDay2 and promoAuction take their
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            HomeItemResponse(
                auctionOfTheDay = auctionOfTheDay,
                recommendedAuction = auctionOfTheDay2,
                promoAuction = promoAuction,
                topFiveLots = topFiveLots,
                marketingBanner = marketingBanner,
                textBanner = textBanner,
                blocksOrder = blocksOrder ?: throw Util.missingProperty("blocksOrder", "blocksOrder", reader)
            )
        } else {
            // Seven property types, then the int mask and the marker class: the shape Kotlin gives
            // a constructor's defaults overload.
            val localConstructor: Constructor<HomeItemResponse> = this.constructor ?: HomeItemResponse::class.java.getDeclaredConstructor(
                AuctionResponse::class.java,
                AuctionResponse::class.java,
                AuctionResponse::class.java,
                List::class.java,
                com.brasario.models.auction.banner.api.BannerResponse::class.java,
                com.brasario.models.auction.banner.api.BannerResponse::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructor = it
            }
            // The trailing null fills the marker parameter; blocksOrder stays required on this
            // path too.
            localConstructor.newInstance(
                auctionOfTheDay,
                auctionOfTheDay2,
                promoAuction,
                topFiveLots,
                marketingBanner,
                textBanner,
                blocksOrder ?: throw Util.missingProperty("blocksOrder", "blocksOrder", reader),
                mask0,
                null
            )
        }
    }

    /**
     * recommendedAuction goes back out under auctionOfTheDay2, so the output reads back through
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: HomeItemResponse?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auctionOfTheDay")
        auctionResponseAdapter.toJson(writer, value.auctionOfTheDay)

        writer.name("auctionOfTheDay2")
        auctionResponseAdapter.toJson(writer, value.recommendedAuction)

        writer.name("promoAuction")
        auctionResponseAdapter.toJson(writer, value.promoAuction)

        writer.name("topFiveLots")
        listAuctionResponseAdapter.toJson(writer, value.topFiveLots)

        writer.name("marketingBanner")
        bannerResponseAdapter.toJson(writer, value.marketingBanner)

        writer.name("textBanner")
        bannerResponseAdapter.toJson(writer, value.textBanner)

        writer.name("blocksOrder")
        listStringAdapter.toJson(writer, value.blocksOrder)

        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the result: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HomeItemResponse").append(')')
    }
}
