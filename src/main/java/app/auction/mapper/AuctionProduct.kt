package app.auction.mapper

/** The product of an auction as analytics events report it: ids, names, category and tags. */
data class AuctionProduct(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val brandId: String? = null,
    @JvmField val brandName: String? = null,
    @JvmField val categoryId: String? = null,
    @JvmField val categoryName: String? = null,
    @JvmField val subCategoryId: String? = null,
    @JvmField val subCategoryName: String? = null,
    @JvmField val sourceId: String? = null,
    @JvmField val allCategoriesNames: String? = null,
    @JvmField val allSubCategoriesNames: String? = null,
) {
    /** The product's analytics parameters; values that are null are left out. */
    fun toParams(): Map<String, Any> = listOf(
        "product_id" to id,
        "product_name" to name,
        "product_brand_id" to brandId,
        "product_brand" to brandName,
        "product_category_id" to categoryId,
        "product_category" to categoryName,
        "product_subcategory_id" to subCategoryId,
        "product_subcategory" to subCategoryName,
        "product_source_id" to sourceId,
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(LinkedHashMap())

    fun toMap(): Map<String, Any> = toParams()

    fun toAnalyticsItem(): Map<String, Any> = toParams()
}
