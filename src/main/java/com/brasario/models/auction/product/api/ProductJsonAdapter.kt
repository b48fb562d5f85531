/*
 * Converts a Product to and from a JSON object with Moshi, handing each property to a child
 * adapter fetched once from the Moshi instance when the adapter is built. fromJson walks the
 * object key by key and matches each name against the options table by position. It stores each
 * value in a local and clears a matching bit in mask0 (keys 0 to 31) or mask1 (keys 32 and 33).
 * Once the object closes, the masks choose how to build: the plain constructor when every optional
 * key was seen, otherwise Kotlin's default-argument constructor, found by reflection once and kept
 * in constructorRef. toJson writes all 34 keys in options order, mapping four properties back to
 * differently spelled JSON names.
 */
package com.brasario.models.auction.product.api

import com.brasario.models.common.api.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keys erpProductId, productId and title are required: a JSON null for any of them fails at once,
 * and a missing one fails when the object is built. Every other key is optional and takes the
 * Product default when absent.
 */
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {

    /**
     * Holds the reflective constructor for the default-argument path; it stays null until the
     * first object that lacks an optional key. It is volatile, so a reference stored by one thread
     * is seen by others. Two threads racing on the first lookup may each look it up, and the later
     * write replaces the earlier one with an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Product>? = null

    /**
     * The position in this list is the index selectName returns and the index each when-branch in
     * fromJson matches. Reordering or inserting a name shifts every later branch and every later
     * mask bit. Four names differ from the property they fill: abstract fills abstractText, tag1
     * fills primaryTag, tag2 fills secondaryTag and imageURL fills supplierUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "erpProductId", "productAotDImage", "extraDescription", "productId", "images", "maps", "pros", "abstract", "obligedCosts", "productSupplierImage", "extraTab", "sideImage", "extraSecTab", "html", "minOnBid", "productDate", "title", "auctionSalesMethod", "termsDetails", "maxOnBid", "cons", "retailPrice", "allowLaughingSecond", "hasLotsRunning", "promoLabel", "allowDirectBuy", "isNew", "supplier", "tag1", "tag2", "imageURL", "sourceId", "hasDealSalesMethod", "dealSalesMethod",
    )

    /**
     * Typed as nullable although it serves the three required keys; fromJson checks its result for
     * null itself and throws, and that check is what makes those keys non-null.
     */
    private val requiredStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "erpProductId")

    /**
     * Shared by productAotDImage, productSupplierImage and sideImage.
     */
    private val imagesAdapter: JsonAdapter<Images?> =
        moshi.adapter(Images::class.java, emptySet(), "productAotDImage")

    /**
     * Shared by extraDescription, extraTab and extraSecTab.
     */
    private val sectionAdapter: JsonAdapter<ConsentRequiredSection?> =
        moshi.adapter(ConsentRequiredSection::class.java, emptySet(), "extraDescription")

    private val imagesListAdapter: JsonAdapter<List<Images>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Images::class.java),
        emptySet(),
        "images"
    )

    private val mapsListAdapter: JsonAdapter<List<Product.Map>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product.Map::class.java),
        emptySet(),
        "maps"
    )

    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pros")

    /**
     * Serves abstract, tag1, tag2, imageURL and sourceId; unlike requiredStringAdapter, a null it
     * returns is stored as is.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "abstract")

    private val obligedCostsListAdapter: JsonAdapter<List<Product.ObligedCosts>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product.ObligedCosts::class.java),
        emptySet(),
        "obligedCosts"
    )

    private val htmlAdapter: JsonAdapter<Html?> = moshi.adapter(Html::class.java, emptySet(), "html")

    /**
     * Uses the boxed Integer type, matching the java.lang.Integer slots of the reflective
     * constructor; serves minOnBid and maxOnBid.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minOnBid")

    private val itemAdapter: JsonAdapter<ConsentRequiredItem?> = moshi.adapter(
        ConsentRequiredItem::class.java,
        emptySet(),
        "productDate"
    )

    private val auctionSalesMethodAdapter: JsonAdapter<Product.AuctionSalesMethod?> = moshi.adapter(
        Product.AuctionSalesMethod::class.java,
        emptySet(),
        "auctionSalesMethod"
    )
    /**
     * Boxed Double, matching the java.lang.Double slot for retailPrice in the reflective
     * constructor signature.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "retailPrice")

    /**
     * Serves allowLaughingSecond, hasLotsRunning, allowDirectBuy, isNew and hasDealSalesMethod.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowLaughingSecond")

    private val promoLabelAdapter: JsonAdapter<Product.PromoLabel?> = moshi.adapter(
        Product.PromoLabel::class.java,
        emptySet(),
        "promoLabel"
    )

    private val supplierAdapter: JsonAdapter<Product.Supplier?> = moshi.adapter(
        Product.Supplier::class.java,
        emptySet(),
        "supplier"
    )

    private val dealSalesMethodAdapter: JsonAdapter<Product.DealSalesMethod?> = moshi.adapter(
        Product.DealSalesMethod::class.java,
        emptySet(),
        "dealSalesMethod"
    )

    /**
     * Reads exactly one JSON object. Both build paths return a Product, so failures surface as
     * exceptions rather than a null result, and they leave the reader partway through the object.
     */
    override fun fromJson(reader: JsonReader): Product? {
        @Suppress("NAME_SHADOWING")
        var reader = reader

        // Both masks start with all 32 bits set, meaning no optional key has been seen. Each
        // optional branch ANDs away one bit: bit i for option index i in mask0, and bit i − 32 in
        // mask1. For example, reading images (index 4) ANDs with 0xffffffef, which clears the bit
        // worth 16. A key given as JSON null still clears its bit, so the null is passed instead
        // of the Product default. A repeated key overwrites the local and clears the same bit
        // again.
        var mask0 = -0x1
        var mask1 = -0x1
        reader.beginObject()

        var erpProductId: String? = null
        var productAotDImage: Images? = null
        var extraDescription: ConsentRequiredSection? = null
        var productId: String? = null
        var images: List<Images>? = null
        var maps: List<Product.Map>? = null
        var pros: List<String>? = null
        var abstract: String? = null
        var obligedCosts: List<Product.ObligedCosts>? = null
        var productSupplierImage: Images? = null
        var extraTab: ConsentRequiredSection? = null
        var sideImage: Images? = null
        var extraSecTab: ConsentRequiredSection? = null
        var html: Html? = null
        var minOnBid: Int? = null
        var productDate: ConsentRequiredItem? = null
        var title: String? = null
        var auctionSalesMethod: Product.AuctionSalesMethod? = null
        var termsDetails: ConsentRequiredItem? = null
        var maxOnBid: Int? = null
        var cons: List<String>? = null
        var retailPrice: Double? = null
        var allowLaughingSecond: Boolean? = null
        var hasLotsRunning: Boolean? = null
        var promoLabel: Product.PromoLabel? = null
        var allowDirectBuy: Boolean? = null
        var isNew: Boolean? = null
        var supplier: Product.Supplier? = null
        var primaryTag: String? = null
        var secondaryTag: String? = null
        var supplierUrl: String? = null
        var sourceId: String? = null
        var hasDealSalesMethod: Boolean? = null
        var dealSalesMethod: Product.DealSalesMethod? = null
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 when the name is not
            // listed, in which case the name is left unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    erpProductId = requiredStringAdapter.fromJson(reader)
                    // A JSON null for a required key is rejected here with the key's name. No mask
                    // bit is touched, because bits 0, 3 and 16 belong to the required slots and
                    // are never cleared.
                    if (erpProductId == null) {
                        throw Util.unexpectedNull("erpProductId", "erpProductId", reader)
                    }
                }
                1 -> {
                    productAotDImage = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extraDescription = sectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    productId = requiredStringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                4 -> {
                    images = imagesListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maps = mapsListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pros = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    abstract = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    obligedCosts = obligedCostsListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    productSupplierImage = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    extraTab = sectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    sideImage = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    extraSecTab = sectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    html = htmlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    minOnBid = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    productDate = itemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Third required key. Its bit 16 stays set, which is why the final check
                    // expects 0x10009 rather than 0.
                    title = requiredStringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                17 -> {
                    auctionSalesMethod = auctionSalesMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    termsDetails = itemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    maxOnBid = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    cons = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    retailPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    allowLaughingSecond = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    hasLotsRunning = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    promoLabel = promoLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    allowDirectBuy = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    supplier = supplierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    primaryTag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    secondaryTag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    supplierUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no toInt is
                    // needed, and clearing this bit makes mask0 non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                // Options 32 and 33 do not fit in one 32-bit mask, so they clear bits 0 and 1 of
                // mask1.
                32 -> {
                    hasDealSalesMethod = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    dealSalesMethod = dealSalesMethodAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. selectName left the unknown name unconsumed, and its
                    // value, however deeply nested, is then discarded, so unlisted keys never fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        // A required key can only be judged missing once the whole object has been read, so the ?:
        // throw checks for erpProductId, productId and title come after this call.
        reader.endObject()
        // 0x10009 is bits 0, 3 and 16 (1 + 8 + 65536), the required slots that are never cleared.
        // mask0 matches it only when all 29 optional keys it tracks were read. 0xfffffffc means
        // mask1 lost both of its bits, so hasDealSalesMethod and dealSalesMethod were read as
        // well. Only then is the plain constructor used.
        return if (mask0 == 0x10009 && mask1 == 0xfffffffc.toInt()) {
            // The masks do not track required keys, so matching masks do not prove they were
            // present. Each ?: throw runs before the constructor call, so an absent required key
            // raises missingProperty and no Product is built.
            Product(
                erpProductId = erpProductId ?: throw Util.missingProperty("erpProductId", "erpProductId", reader),
                productAotDImage = productAotDImage,
                extraDescription = extraDescription,
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                images = images,
                maps = maps,
                pros = pros,
                abstractText = abstract,
                obligedCosts = obligedCosts,
                productSupplierImage = productSupplierImage,
                extraTab = extraTab,
                sideImage = sideImage,
                extraSecTab = extraSecTab,
                html = html,
                minOnBid = minOnBid,
                productDate = productDate,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                auctionSalesMethod = auctionSalesMethod,
                termsDetails = termsDetails,
                maxOnBid = maxOnBid,
                cons = cons,
                retailPrice = retailPrice,
                allowLaughingSecond = allowLaughingSecond,
                hasLotsRunning = hasLotsRunning,
                promoLabel = promoLabel,
                allowDirectBuy = allowDirectBuy,
                isNew = isNew,
                supplier = supplier,
                primaryTag = primaryTag,
                secondaryTag = secondaryTag,
                supplierUrl = supplierUrl,
                sourceId = sourceId,
                hasDealSalesMethod = hasDealSalesMethod,
                dealSalesMethod = dealSalesMethod,
            )
        } else {
            // Looks up Kotlin's default-argument constructor. Its parameters are the 34 property
            // types in the order listed, then one Int mask per 32 parameters (two here), then the
            // DefaultConstructorMarker class. Boxed classes such as java.lang.Integer stand for
            // the nullable Int?, Double? and Boolean? parameters.
            val localConstructor = constructorRef ?: Product::class.java.getDeclaredConstructor(
                String::class.java,
                Images::class.java,
                ConsentRequiredSection::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Images::class.java,
                ConsentRequiredSection::class.java,
                Images::class.java,
                ConsentRequiredSection::class.java,
                Html::class.java,
                java.lang.Integer::class.java,
                ConsentRequiredItem::class.java,
                String::class.java,
                Product.AuctionSalesMethod::class.java,
                ConsentRequiredItem::class.java,
                java.lang.Integer::class.java,
                List::class.java,
                java.lang.Double::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                Product.PromoLabel::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                Product.Supplier::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                Product.DealSalesMethod::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // Stored only after getDeclaredConstructor succeeds. If the lookup throws,
                // constructorRef stays null and the next call tries again.
                constructorRef = this
            }
            // The masks are passed unchanged: a set bit tells the constructor to use that
            // parameter's default, and a cleared bit tells it to take the value given, even a
            // null. For example, an object with only erpProductId, productId, title and images
            // leaves mask0 = 0xffffffef and mask1 = -1, so images is taken and every other
            // optional parameter gets its default. The trailing null fills the marker slot.
            localConstructor.newInstance(
                erpProductId ?: throw Util.missingProperty("erpProductId", "erpProductId", reader),
                productAotDImage,
                extraDescription,
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                images,
                maps,
                pros,
                abstract,
                obligedCosts,
                productSupplierImage,
                extraTab,
                sideImage,
                extraSecTab,
                html,
                minOnBid,
                productDate,
                title ?: throw Util.missingProperty("title", "title", reader),
                auctionSalesMethod,
                termsDetails,
                maxOnBid,
                cons,
                retailPrice,
                allowLaughingSecond,
                hasLotsRunning,
                promoLabel,
                allowDirectBuy,
                isNew,
                supplier,
                primaryTag,
                secondaryTag,
                supplierUrl,
                sourceId,
                hasDealSalesMethod,
                dealSalesMethod,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes every property in options order, null ones included; a null is handed to the child
     * adapter, so whether its key appears depends on that adapter and the writer. A null Product
     * throws before beginObject, so nothing is written.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("erpProductId")
        requiredStringAdapter.toJson(writer, value_.erpProductId)
        writer.name("productAotDImage")
        imagesAdapter.toJson(writer, value_.productAotDImage)
        writer.name("extraDescription")
        sectionAdapter.toJson(writer, value_.extraDescription)
        writer.name("productId")
        requiredStringAdapter.toJson(writer, value_.productId)
        writer.name("images")
        imagesListAdapter.toJson(writer, value_.images)
        writer.name("maps")
        mapsListAdapter.toJson(writer, value_.maps)
        writer.name("pros")
        stringListAdapter.toJson(writer, value_.pros)
        // abstractText goes out under the JSON name abstract, the same name fromJson reads it
        // from.
        writer.name("abstract")
        stringAdapter.toJson(writer, value_.abstractText)
        writer.name("obligedCosts")
        obligedCostsListAdapter.toJson(writer, value_.obligedCosts)
        writer.name("productSupplierImage")
        imagesAdapter.toJson(writer, value_.productSupplierImage)
        writer.name("extraTab")
        sectionAdapter.toJson(writer, value_.extraTab)
        writer.name("sideImage")
        imagesAdapter.toJson(writer, value_.sideImage)
        writer.name("extraSecTab")
        sectionAdapter.toJson(writer, value_.extraSecTab)
        writer.name("html")
        htmlAdapter.toJson(writer, value_.html)
        writer.name("minOnBid")
        integerAdapter.toJson(writer, value_.minOnBid)
        writer.name("productDate")
        itemAdapter.toJson(writer, value_.productDate)
        writer.name("title")
        requiredStringAdapter.toJson(writer, value_.title)
        writer.name("auctionSalesMethod")
        auctionSalesMethodAdapter.toJson(writer, value_.auctionSalesMethod)
        writer.name("termsDetails")
        itemAdapter.toJson(writer, value_.termsDetails)
        writer.name("maxOnBid")
        integerAdapter.toJson(writer, value_.maxOnBid)
        writer.name("cons")
        stringListAdapter.toJson(writer, value_.cons)
        writer.name("retailPrice")
        doubleAdapter.toJson(writer, value_.retailPrice)
        writer.name("allowLaughingSecond")
        booleanAdapter.toJson(writer, value_.allowLaughingSecond)
        writer.name("hasLotsRunning")
        booleanAdapter.toJson(writer, value_.hasLotsRunning)
        writer.name("promoLabel")
        promoLabelAdapter.toJson(writer, value_.promoLabel)
        writer.name("allowDirectBuy")
        booleanAdapter.toJson(writer, value_.allowDirectBuy)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.name("supplier")
        supplierAdapter.toJson(writer, value_.supplier)
        // primaryTag, secondaryTag and supplierUrl are written under tag1, tag2 and imageURL,
        // mirroring options indices 28 to 30.
        writer.name("tag1")
        stringAdapter.toJson(writer, value_.primaryTag)
        writer.name("tag2")
        stringAdapter.toJson(writer, value_.secondaryTag)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.supplierUrl)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("hasDealSalesMethod")
        booleanAdapter.toJson(writer, value_.hasDealSalesMethod)
        writer.name("dealSalesMethod")
        dealSalesMethodAdapter.toJson(writer, value_.dealSalesMethod)
        writer.endObject()
    }

    /**
     * A capacity of 29 is the exact length of the returned string: 21 characters before the class
     * name, 7 for Product, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }
}
