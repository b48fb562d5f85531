/*
 * Deeplink for a category with an optional sorting mode; only code in this module can construct
 * it.
 */
package nl.brasario.auctionplatform.routing

import com.brasario.models.auction.category.Category
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CategoryDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val category: Category,
    val sortingMode: String?,
) : Deeplink()
