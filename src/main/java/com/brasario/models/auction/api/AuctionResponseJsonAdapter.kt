/*
 * Converts JSON objects to AuctionResponse and back using Moshi, with one child adapter per field
 * type obtained from the Moshi instance at construction. fromJson walks the object key by key and
 * matches each name against options. It stores each value in a local and clears a bit in mask0 for
 * every optional field it sees. When the object ends, it calls the primary constructor directly if
 * every optional key appeared. Otherwise it invokes the default-arguments constructor through
 * reflection so the Kotlin defaults fill the gaps. toJson writes all twelve keys in a fixed order.
 */
package com.brasario.models.auction.api

import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AuctionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionResponse>() {
    /**
     * Key order here fixes the indices that selectName returns: lotId is 0 and tsEmbargo is 11,
     * matching the when branches in fromJson and the bit positions in mask0.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("lotId", "productId", "product", "auctionImage", "tsExpires",
            "url", "highestBidAmount", "additionalListingImage", "normalUrl", "listingImage",
            "categoryTree", "tsEmbargo")

    /**
     * Shared by the String fields that must not be null: lotId, productId and url all read and
     * write through it, while normalUrl has its own adapter.
     */
    private val lotIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lotId")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java,
            emptySet(), "product")

    private val auctionImageAdapter: JsonAdapter<AuctionResponse.AuctionImage> =
            moshi.adapter(AuctionResponse.AuctionImage::class.java, emptySet(), "auctionImage")

    private val tsExpiresAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "tsExpires")

    /**
     * Uses the boxed Integer type so the adapter's result fits the nullable Int local and the
     * highestBidAmount parameter.
     */
    private val highestBidAmountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "highestBidAmount")

    private val additionalListingImageAdapter: JsonAdapter<Images> =
            moshi.adapter(Images::class.java, emptySet(), "additionalListingImage")

    private val normalUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "normalUrl")

    private val listingImageAdapter: JsonAdapter<AuctionResponse.ListingImage> =
            moshi.adapter(AuctionResponse.ListingImage::class.java, emptySet(), "listingImage")

    private val categoryTreeAdapter: JsonAdapter<CategoryTree> = moshi.adapter(CategoryTree::class.java, emptySet(),
            "categoryTree")

    private val tsEmbargoAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "tsEmbargo")

    /**
     * Reflective default-arguments constructor, looked up on the first parse that lacks an
     * optional key and reused afterwards; it is volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorCache: Constructor<AuctionResponse>? = null

    override fun fromJson(reader: JsonReader): AuctionResponse {
        var lotId: String? = null
        var productId: String? = null
        var product: Product? = null
        var auctionImage: AuctionResponse.AuctionImage? = null
        var tsExpires: Date? = null
        var url: String? = null
        var highestBidAmount: Int? = null
        var additionalListingImage: Images? = null
        var normalUrl: String? = null
        var listingImage: AuctionResponse.ListingImage? = null
        var categoryTree: CategoryTree? = null
        var tsEmbargo: Date? = null
        // Starts with all 32 bits set. Each optional key found clears the bit at its constructor
        // parameter index, so a bit still set later means the default is used for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once through unexpectedNull; a
                // repeated key simply overwrites the earlier value.
                0 -> lotId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId", reader)
                1 -> productId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                2 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                        reader)
                3 -> {
                    auctionImage = auctionImageAdapter.fromJson(reader)
                    // auctionImage is parameter 3, so bit 0x8 is cleared; a present null still
                    // clears it and passes null instead of the default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> tsExpires = tsExpiresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsExpires",
                        "tsExpires", reader)
                5 -> url = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                6 -> {
                    highestBidAmount = highestBidAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    additionalListingImage = additionalListingImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    normalUrl = normalUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    listingImage = listingImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    categoryTree = categoryTreeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    tsEmbargo = tsEmbargoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown keys make selectName return -1; both the name and its whole value
                    // are skipped so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff037 is -1 with bits 3, 6, 7, 8, 9, 10 and 11 cleared
        // (0x8+0x40+0x80+0x100+0x200+0x400+0x800 = 0xfc8), meaning every optional key appeared.
        // For example, a response lacking only tsEmbargo leaves mask0 at 0xfffff837, fails this
        // test and takes the reflective branch.
        return if (mask0 == 0xfffff037.toInt()) {
            // Required fields that never appeared raise missingProperty here, checked in parameter
            // order so the first absent one is reported.
            AuctionResponse(
                    lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
                    productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                    product = product ?: throw Util.missingProperty("product", "product", reader),
                    auctionImage = auctionImage,
                    tsExpires = tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    highestBidAmount = highestBidAmount,
                    additionalListingImage = additionalListingImage,
                    normalUrl = normalUrl,
                    listingImage = listingImage,
                    categoryTree = categoryTree,
                    tsEmbargo = tsEmbargo
            )
        } else {
            // The parameter list mirrors the primary constructor and adds the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to default-arguments constructors; it
            // must change whenever AuctionResponse's parameters change.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?:
            AuctionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Product::class.java, AuctionResponse.AuctionImage::class.java,
                Date::class.java, String::class.java, Int::class.javaObjectType, Images::class.java,
                String::class.java, AuctionResponse.ListingImage::class.java,
                CategoryTree::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { constructorCache = this }

            // Passing mask0 lets the constructor substitute defaults for each bit still set, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                product ?: throw Util.missingProperty("product", "product", reader),
                auctionImage,
                tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                highestBidAmount,
                additionalListingImage,
                normalUrl,
                listingImage,
                categoryTree,
                tsEmbargo,
                mask0,
                null
            )
        }
    }

    /**
     * A null root value is rejected. Every key name is still written when its field is null,
     * leaving that null to the field's own adapter.
     */
    override fun toJson(writer: JsonWriter, value: AuctionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lotId")
        lotIdAdapter.toJson(writer, value.lotId)
        writer.name("productId")
        lotIdAdapter.toJson(writer, value.productId)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("auctionImage")
        auctionImageAdapter.toJson(writer, value.auctionImage)
        writer.name("tsExpires")
        tsExpiresAdapter.toJson(writer, value.tsExpires)
        writer.name("url")
        lotIdAdapter.toJson(writer, value.url)
        writer.name("highestBidAmount")
        highestBidAmountAdapter.toJson(writer, value.highestBidAmount)
        writer.name("additionalListingImage")
        additionalListingImageAdapter.toJson(writer, value.additionalListingImage)
        writer.name("normalUrl")
        normalUrlAdapter.toJson(writer, value.normalUrl)
        writer.name("listingImage")
        listingImageAdapter.toJson(writer, value.listingImage)
        writer.name("categoryTree")
        categoryTreeAdapter.toJson(writer, value.categoryTree)
        writer.name("tsEmbargo")
        tsEmbargoAdapter.toJson(writer, value.tsEmbargo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuctionResponse)"
}
