/*
 * Converts LocationCategoryResponse.LocationLotResponse to and from a JSON object with the keys
 * lot, totalLocations, locations and nearestDistance, and hands each value to a nested adapter
 * taken from the Moshi instance. fromJson gathers the fields into locals and uses mask0 to record
 * which of locations and nearestDistance were present. It then builds the result with either the
 * primary constructor or a cached reflective constructor that fills in defaults for the missing
 * ones. toJson writes all four keys in a fixed order.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.api.AuctionResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationCategoryResponse_LocationLotResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationCategoryResponse.LocationLotResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is lot, 1 is totalLocations,
     * 2 is locations and 3 is nearestDistance.
     */
    private val options: Options = Options.of("lot", "totalLocations", "locations", "nearestDistance")

    private val nullableAuctionResponseAdapter: JsonAdapter<AuctionResponse> =
        moshi.adapter(
            AuctionResponse::class.java,
            emptySet(),
            "lot",
        )

    /**
     * Uses the boxed Integer type so that a JSON null can be read; the same adapter serves both
     * totalLocations and nearestDistance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "totalLocations",
        )

    private val listOfAuctionAddressAdapter: JsonAdapter<List<LocationCategoryResponse.AuctionAddress>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LocationCategoryResponse.AuctionAddress::class.java),
            emptySet(),
            "locations",
        )

    @Volatile
    private var constructorRef: Constructor<LocationCategoryResponse.LocationLotResponse>? = null

    override fun fromJson(reader: JsonReader): LocationCategoryResponse.LocationLotResponse {
        reader.beginObject()
        var lot: AuctionResponse? = null
        var totalLocations: Int? = null
        var locations: List<LocationCategoryResponse.AuctionAddress>? = null
        var nearestDistance: Int? = null
        // Every bit starts set. Bit 2 (locations) and bit 3 (nearestDistance) are cleared once
        // their key is read, and a bit still set tells the constructor to use that parameter's
        // default. totalLocations has no bit, so it stays null when absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for lot fails here; an absent lot is reported as missing
                    // only when the object is built.
                    lot = nullableAuctionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lot", "lot", reader)
                }

                1 -> {
                    // A JSON null and an absent key both leave totalLocations null.
                    totalLocations = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    locations =
                        listOfAuctionAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locations",
                            "locations",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt() // (inv (shl 1 2)) => 0xfffffffb
                }

                3 -> {
                    nearestDistance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() // (inv (shl 1 3)) => 0xfffffff7
                }
            }
        }
        reader.endObject()
        // Clearing both default bits leaves 0xfffffff3. For example, JSON with lot and locations
        // but no nearestDistance ends at 0xfffffffb, which takes the else branch.
        return if (mask0 == 0xfffffff3.toInt()) {
            LocationCategoryResponse.LocationLotResponse(
                lot = lot ?: throw Util.missingProperty("lot", "lot", reader),
                totalLocations = totalLocations,
                locations = locations as List<LocationCategoryResponse.AuctionAddress>,
                nearestDistance = nearestDistance,
            )
        } else {
            // Besides the four fields, the lookup asks for an Int parameter that receives mask0
            // and a marker parameter that receives null; these types must match the class's
            // defaults-taking constructor, or getDeclaredConstructor throws.
            val localConstructor =
                constructorRef ?: LocationCategoryResponse.LocationLotResponse::class.java.getDeclaredConstructor(
                    AuctionResponse::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                lot ?: throw Util.missingProperty("lot", "lot", reader),
                totalLocations,
                locations,
                nearestDistance,
                mask0,
                null,
            )
        }
    }

    /**
     * Keys are written in the same order as options, and a null totalLocations or nearestDistance
     * is still handed to the writer, whose own settings decide whether it appears.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: LocationCategoryResponse.LocationLotResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lot")
        nullableAuctionResponseAdapter.toJson(writer, value_.lot)
        writer.name("totalLocations")
        nullableIntAdapter.toJson(writer, value_.totalLocations)
        writer.name("locations")
        listOfAuctionAddressAdapter.toJson(writer, value_.locations)
        writer.name("nearestDistance")
        nullableIntAdapter.toJson(writer, value_.nearestDistance)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter").append('(').append("LocationCategoryResponse.LocationLotResponse").append(')') }
}
