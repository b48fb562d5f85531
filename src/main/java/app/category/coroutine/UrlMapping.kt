package app.category.coroutine

/**
 * Category tags that stand for a sub-category page of their own. No file of the tree lists such a
 * tag, so none is listed here.
 */
object UrlMapping {
    val subCategoryMap: Map<String, String> = emptyMap()
}
