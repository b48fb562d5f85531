/*
 * Parcelable deeplink carrying a required erpId plus optional category, subCategory and query
 * parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDeeplink(
    override val queryParameters: Map<String, String>?,
    val erpId: String,
    val category: String?,
    val subCategory: String?,
) : Deeplink()
