/*
 * Converts AuctionDetailResponse to and from JSON with Moshi, using one nested JsonAdapter per
 * property, each fetched from the Moshi instance once at construction. While reading, a fixed name
 * table routes each key to its branch. fromJson gathers values into locals and records in a bit
 * mask which defaulted properties were seen. It then builds the object through the primary
 * constructor, or through Kotlin's synthetic defaults constructor, found by reflection and cached,
 * when any defaulted key was absent. toJson writes every property back in a fixed order through
 * the same nested adapters.
 */
package com.brasario.models.auction.api

import com.brasario.models.auction.category.api.ExtrasResponse
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionDetailResponse>() {

    /**
     * Holds the defaults constructor, looked up on the first read that lacks a defaulted key. It
     * is volatile so a reference stored by one thread is seen by others; threads racing on the
     * first lookup only repeat the same work.
     */
    @Volatile
    private var constructorRef: Constructor<AuctionDetailResponse>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the numbered
     * branches in fromJson; changing one without the other routes values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lot", "surchargeText", "highestBid",
            "biddingHistory", "auctionOfTheDayPushSetting", "relatedAuctions", "partnerInfo", "extra", "isPhysical",
            "upgrades")

    private val lotAdapter: JsonAdapter<AuctionDetailResponse.Lot> =
            moshi.adapter<AuctionDetailResponse.Lot>(AuctionDetailResponse.Lot::class.java, emptySet(), "lot")

    private val surchargeTextAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "surchargeText")

    private val highestBidAdapter: JsonAdapter<AuctionDetailResponse.HighestBid> =
            moshi.adapter<AuctionDetailResponse.HighestBid>(AuctionDetailResponse.HighestBid::class.java, emptySet(),
                    "highestBid")

    private val biddingHistoryAdapter: JsonAdapter<List<Bid>> = moshi.adapter<List<Bid>>(Types.newParameterizedType(
            MutableList::class.java, Bid::class.java), emptySet(), "biddingHistory")

    private val auctionOfTheDayPushSettingAdapter: JsonAdapter<AuctionDetailResponse.AuctionOfTheDayPushSetting> =
            moshi.adapter<AuctionDetailResponse.AuctionOfTheDayPushSetting>(AuctionDetailResponse.AuctionOfTheDayPushSetting::class.java,
                    emptySet(), "auctionOfTheDayPushSetting")

    private val relatedAuctionsAdapter: JsonAdapter<List<AuctionDetailResponse.Lot>> =
            moshi.adapter<List<AuctionDetailResponse.Lot>>(Types.newParameterizedType(MutableList::class.java,
                    AuctionDetailResponse.Lot::class.java), emptySet(), "relatedAuctions")

    private val partnerInfoAdapter: JsonAdapter<PartnerInfoResponse> =
            moshi.adapter<PartnerInfoResponse>(PartnerInfoResponse::class.java, emptySet(), "partnerInfo")

    private val extraAdapter: JsonAdapter<ExtrasResponse> =
            moshi.adapter<ExtrasResponse>(ExtrasResponse::class.java, emptySet(), "extra")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so isPhysical can come back as null.
     */
    private val isPhysicalAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isPhysical")

    private val upgradesAdapter: JsonAdapter<List<AuctionDetailResponse.Upgrade>> =
            moshi.adapter<List<AuctionDetailResponse.Upgrade>>(Types.newParameterizedType(MutableList::class.java,
                    AuctionDetailResponse.Upgrade::class.java), emptySet(), "upgrades")

    override fun fromJson(reader: JsonReader): AuctionDetailResponse? {
        reader.beginObject()

        // Each read property that has a default clears its bit.
        var mask0 = -1
        // Every local starts null so absence can be detected after the loop: required ones are
        // checked then, and optional ones pass through as null.
        var lot: AuctionDetailResponse.Lot? = null
        var surchargeText: String? = null
        var highestBid: AuctionDetailResponse.HighestBid? = null
        var biddingHistory: List<Bid>? = null
        var auctionOfTheDayPushSetting: AuctionDetailResponse.AuctionOfTheDayPushSetting? = null
        var relatedAuctions: List<AuctionDetailResponse.Lot>? = null
        var partnerInfo: PartnerInfoResponse? = null
        var extra: ExtrasResponse? = null
        var isPhysical: Boolean? = null
        var upgrades: List<AuctionDetailResponse.Upgrade>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for lot or surchargeText fails at once with
                // unexpectedNull, while a missing key is only caught after the loop, with
                // missingProperty.
                0 -> lot = lotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lot", "lot", reader)
                1 -> surchargeText = surchargeTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surchargeText",
                        "surchargeText", reader)
                2 -> {
                    highestBid = highestBidAdapter.fromJson(reader)
                    // Bit i stands for constructor parameter i. Clearing bit 2 records that
                    // highestBid came from the JSON, even as null, so its default must not replace
                    // it.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    biddingHistory = biddingHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    auctionOfTheDayPushSetting = auctionOfTheDayPushSettingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    relatedAuctions = relatedAuctionsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    partnerInfo = partnerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                // extra, isPhysical and upgrades have no default, so they touch no bit and stay
                // null when absent.
                7 -> extra = extraAdapter.fromJson(reader)
                8 -> isPhysical = isPhysicalAdapter.fromJson(reader)
                9 -> upgrades = upgradesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, hence skipName first; skipValue
                    // then discards the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -125 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124), meaning all five defaulted
        // keys were read. If partnerInfo were absent, bit 6 would stay set and mask0 would be -61,
        // sending construction to the defaults constructor.
        val result: AuctionDetailResponse
        // All defaulted properties were present: the primary constructor suffices.
        if (mask0 == -125) {
            if (lot == null) {
                throw Util.missingProperty("lot", "lot", reader)
            }
            if (surchargeText == null) {
                throw Util.missingProperty("surchargeText", "surchargeText", reader)
            }

            result = AuctionDetailResponse(lot, surchargeText, highestBid, biddingHistory, auctionOfTheDayPushSetting,
                    relatedAuctions, partnerInfo, extra, isPhysical, upgrades)
        } else {
            // The lookup names Kotlin's synthetic constructor: the ten parameters in order, then
            // an Int mask and a marker type. A set bit in that mask makes it use the parameter's
            // declared default instead of the passed value.
            val localConstructor: Constructor<AuctionDetailResponse> = this.constructorRef
                    ?: AuctionDetailResponse::class.java.getDeclaredConstructor(AuctionDetailResponse.Lot::class.java,
                            String::class.java, AuctionDetailResponse.HighestBid::class.java, List::class.java,
                            AuctionDetailResponse.AuctionOfTheDayPushSetting::class.java, List::class.java,
                            PartnerInfoResponse::class.java, ExtrasResponse::class.java,
                            Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (lot == null) {
                throw Util.missingProperty("lot", "lot", reader)
            }
            if (surchargeText == null) {
                throw Util.missingProperty("surchargeText", "surchargeText", reader)
            }

            // mask0 is passed unchanged, and that constructor reads only the bits of parameters
            // with defaults, so bits 2 to 6 decide. The trailing null fills the marker slot.
            result = localConstructor.newInstance(lot, surchargeText, highestBid, biddingHistory,
                    auctionOfTheDayPushSetting, relatedAuctions, partnerInfo, extra, isPhysical, upgrades, mask0, null)
        }

        return result
    }

    /**
     * A null top-level value is refused with an exception. Every key is then written in options
     * order, null-valued ones included, and the nested adapter and the writer's settings decide
     * how a null is rendered.
     */
    override fun toJson(writer: JsonWriter, value: AuctionDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lot")
        lotAdapter.toJson(writer, value.lot)
        writer.name("surchargeText")
        surchargeTextAdapter.toJson(writer, value.surchargeText)
        writer.name("highestBid")
        highestBidAdapter.toJson(writer, value.highestBid)
        writer.name("biddingHistory")
        biddingHistoryAdapter.toJson(writer, value.biddingHistory)
        writer.name("auctionOfTheDayPushSetting")
        auctionOfTheDayPushSettingAdapter.toJson(writer, value.auctionOfTheDayPushSetting)
        writer.name("relatedAuctions")
        relatedAuctionsAdapter.toJson(writer, value.relatedAuctions)
        writer.name("partnerInfo")
        partnerInfoAdapter.toJson(writer, value.partnerInfo)
        writer.name("extra")
        extraAdapter.toJson(writer, value.extra)
        writer.name("isPhysical")
        isPhysicalAdapter.toJson(writer, value.isPhysical)
        writer.name("upgrades")
        upgradesAdapter.toJson(writer, value.upgrades)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse)"
}
