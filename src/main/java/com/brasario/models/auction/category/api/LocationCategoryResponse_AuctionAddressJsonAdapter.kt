/*
 * Maps one supplier address entry, made of a supplier object, a geoLocation object and an integer
 * distance, to and from AuctionAddress. The two nested objects go to the adapters Moshi supplies
 * for Supplier and GeoLocation, while distance goes through Moshi's int adapter. All three keys
 * are required. An explicit null fails inside the read loop, and a missing key fails when the
 * constructor arguments are evaluated after the object is closed.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.category.api.LocationCategoryResponse.AuctionAddress
import com.brasario.models.auction.category.api.LocationCategoryResponse.GeoLocation
import com.brasario.models.auction.category.api.LocationCategoryResponse.Supplier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationCategoryResponse_AuctionAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuctionAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("supplier", "geoLocation",
            "distance")

    private val supplierAdapter: JsonAdapter<Supplier>
                = moshi.adapter<Supplier>(Supplier::class.java, emptySet(),
            "supplier")

    private val geoLocationAdapter: JsonAdapter<GeoLocation> =
        moshi.adapter<GeoLocation>(GeoLocation::class.java, emptySet(),
                "geoLocation")

    /**
     * Int::class.java is the primitive int class, so distance uses the reader's integer parsing: a
     * value such as 250 is accepted, while 2.5 raises a JsonDataException because it is not a
     * whole number.
     */
    private val distanceAdapter: JsonAdapter<Int>
                = moshi.adapter<Int>(Int::class.java, emptySet(),
            "distance")

    override fun fromJson(reader: JsonReader): AuctionAddress {
        var supplier: Supplier? = null
        var geoLocation: GeoLocation? = null
        var distance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> supplier = supplierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supplier", "supplier", reader)
                // geoLocation is parsed by its own adapter, which requires both lat and long.
                1 -> geoLocation = geoLocationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("geoLocation", "geoLocation",
                                reader)
                2 -> distance = distanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("distance", "distance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are missing only supplier's
        // absence is reported.
        return AuctionAddress(
                supplier = supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
                geoLocation = geoLocation ?: throw Util.missingProperty("geoLocation", "geoLocation", reader),
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuctionAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supplier")
        supplierAdapter.toJson(writer, value.supplier)
        writer.name("geoLocation")
        geoLocationAdapter.toJson(writer, value.geoLocation)
        writer.name("distance")
        // Keys are always written in supplier, geoLocation, distance order, whatever order they
        // were read in.
        distanceAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationCategoryResponse.AuctionAddress)"
}
