/*
 * Holds the arguments for a navigation action to an auction detail screen as a NavDirections
 * value. The navigation controller reads actionId, then reads arguments, which builds a Bundle
 * from the fields on every access. Equality and hashing cover all four fields, so two instances
 * with the same values count as the same directions.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod

class AuctionDetailArgs(
    val erpProductId: String,
    val supplierId: String?,
    val productId: String?,
    val salesMethod: SalesMethod
) : NavDirections {
    override val actionId: Int = 2131361889

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changes made to a Bundle that was already
            // returned do not affect later reads.
            val result = Bundle()
            result.putString("erpProductId", erpProductId)
            result.putString("supplierId", supplierId)
            result.putString("productId", productId)
            // salesMethod is stored as Parcelable when its class implements that interface, and as
            // Serializable otherwise; because the Parcelable check runs first, a class that
            // implements both is parceled.
            if (Parcelable::class.java.isAssignableFrom(SalesMethod::class.java)) {
                result.putParcelable("salesMethod",
                    salesMethod as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SalesMethod::class.java)) {
                result.putSerializable("salesMethod", salesMethod as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuctionDetailArgs) return false
        if (erpProductId != other.erpProductId) return false
        if (supplierId != other.supplierId) return false
        if (productId != other.productId) return false
        if (salesMethod != other.salesMethod) return false
        return true
    }

    override fun hashCode(): Int{
        var result = erpProductId.hashCode()
        result = 31 * result + (supplierId?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + salesMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalAuctionDetail(erpProductId=$erpProductId, supplierId=$supplierId, productId=$productId, salesMethod=$salesMethod)"
    }
}
