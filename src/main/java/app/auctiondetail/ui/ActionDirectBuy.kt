/*
 * Navigation directions from the auction detail screen to the direct buy destination, carrying one
 * DirectBuy under the "directBuy" key. Each read of arguments builds a new Bundle, storing the
 * value as Parcelable if its class allows, else as Serializable, else throwing.
 */
package app.auctiondetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy
import java.io.Serializable

data class ActionDirectBuy(val directBuy: DirectBuy) : NavDirections {
    override val actionId: Int
        get() = R.id.action_auction_detail_to_direct_buy

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check tests the DirectBuy class, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(DirectBuy::class.java)) {
                bundle.putParcelable("directBuy", directBuy as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DirectBuy::class.java)) {
                bundle.putSerializable("directBuy", directBuy as Serializable)
            } else {
                throw UnsupportedOperationException(DirectBuy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
