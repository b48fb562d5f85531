/*
 * Converts Product.Map objects to and from JSON objects with seven string fields, any of which may
 * be absent or null. Reading walks the object key by key and matches each name against a fixed
 * options table. Each value is stored in a local, and one bit of a mask is cleared for each field
 * seen. When all seven bits are cleared, the plain constructor is used; otherwise a
 * default-argument constructor is found by reflection, cached, and called with the mask. Writing
 * emits all seven fields in one fixed order.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 *
 * [JsonAdapter] for [Product.Map].
 */
@Suppress("unused")
class Product_MapJsonAdapter(moshi: Moshi) : JsonAdapter<Product.Map>() {
    /**
     * The capacity of 33 is the length of "GeneratedJsonAdapter(Product.Map)": 20 + 1 + 11 + 1
     * characters.
     */
    public final override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("Product.Map").append(')')
    }

    /**
     * The order of these names fixes the indices that selectName returns in fromJson: 0 is
     * googleMapName and 6 is gpsLatitude. Reordering them means changing the when branches and
     * mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("googleMapName", "gpsLongitude", "productId",
            "address2", "address1", "productMapId", "gpsLatitude")

    /**
     * One String adapter serves all seven fields, since they share one type and carry no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "googleMapName")

    @Volatile
    private var constructorRef: Constructor<Product.Map>? = null

    public override fun fromJson(reader: JsonReader): Product.Map {
        // The mask starts with all 32 bits set. Bit n (0..6) is cleared when the field at options
        // index n is read, so the low seven bits left set record which keys were missing.
        var mask: Int = -1
        var googleMapName: String? = null
        var gpsLongitude: String? = null
        var productId: String? = null
        var address2: String? = null
        var address1: String? = null
        var productMapId: String? = null
        var gpsLatitude: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, so unknown properties and their
            // values are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and stored, and it still clears the bit, so an
                    // explicit null reaches the constructor instead of being replaced by a
                    // default.
                    googleMapName = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    gpsLongitude = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    productId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    address2 = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    address1 = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    productMapId = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    gpsLatitude = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is every bit set except the low seven, so this holds only when all seven keys
        // appeared.
        return if (mask == 0xffffff80.toInt()) {
            Product.Map(googleMapName, gpsLongitude, productId, address2, address1, productMapId, gpsLatitude)
        } else {
            // Example: an object with only googleMapName and productId leaves mask = -1 & ~0x1 &
            // ~0x4 = 0xfffffffa, so this branch runs. Under Kotlin's default-argument constructor
            // convention, the still-set bits 1, 3, 4, 5 and 6 give those five parameters their
            // declared defaults. The trailing Int and marker parameter types select that
            // constructor.
            val localConstructor: Constructor<Product.Map> = this.constructorRef
                    ?: Product.Map::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            localConstructor.newInstance(googleMapName, gpsLongitude, productId, address2, address1, productMapId,
                    gpsLatitude, mask, null)
        }
    }

    /**
     * Null input is rejected rather than written as JSON null; callers who need null output must
     * wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Product.Map?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("googleMapName")
        this.stringAdapter.toJson(writer, value_.googleMapName)
        writer.name("gpsLongitude")
        this.stringAdapter.toJson(writer, value_.gpsLongitude)
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("address2")
        this.stringAdapter.toJson(writer, value_.address2)
        writer.name("address1")
        this.stringAdapter.toJson(writer, value_.address1)
        writer.name("productMapId")
        this.stringAdapter.toJson(writer, value_.productMapId)
        writer.name("gpsLatitude")
        this.stringAdapter.toJson(writer, value_.gpsLatitude)
        writer.endObject()
    }
}
