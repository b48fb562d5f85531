/*
 * Enum naming the two sales methods.
 */
package nl.brasario.auctionplatform.features.auctiondetail.model

import androidx.annotation.Keep

@Keep
enum class SalesMethod {
    AUCTION,

    DIRECT_SALES_DEAL,
}
