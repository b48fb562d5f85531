/*
 * Parcelable deeplink holding a required erpId and supplierId alongside optional query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPreviewDeeplink(
    override val queryParameters: Map<String, String>?,
    val erpId: String,
    val supplierId: String,
) : Deeplink()
