/*
 * Holds the detail screen's navigation arguments and turns them into a Bundle and back again, with
 * keys that match the property names. erpProductId is required and must not be null. supplierId
 * and productId may be missing or null. salesMethod falls back to AUCTION when its key is absent.
 * equals and hashCode give value equality over all four fields.
 */
package app.auctiondetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod

// Navigation arguments of SingleAuctionDetailFragment
class AuctionDetailFragmentArgs(
  val erpProductId: String,
  val supplierId: String?,
  val productId: String?,
  val salesMethod: SalesMethod = SalesMethod.AUCTION,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("erpProductId", this.erpProductId)
    result.putString("supplierId", this.supplierId)
    result.putString("productId", this.productId)
    // SalesMethod is written as a Parcelable if it is one, otherwise as a Serializable. If it is
    // neither, the key is left out, and fromBundle then gives AUCTION.
    if (Parcelable::class.java.isAssignableFrom(SalesMethod::class.java)) {
      result.putParcelable("salesMethod", this.salesMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SalesMethod::class.java)) {
      result.putSerializable("salesMethod", this.salesMethod as Serializable)
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance is never equal to this one.
    if (other == null || this::class != other::class) return false

    other as AuctionDetailFragmentArgs

    if (erpProductId != other.erpProductId) return false
    if (supplierId != other.supplierId) return false
    if (productId != other.productId) return false
    if (salesMethod != other.salesMethod) return false

    return true
  }

  override fun hashCode(): Int {
    // The standard 31-multiplier hash, where a null supplierId or productId counts as 0. Equal
    // arguments therefore always give equal hashes.
    var result = erpProductId.hashCode()
    result = 31 * result + (supplierId?.hashCode() ?: 0)
    result = 31 * result + (productId?.hashCode() ?: 0)
    result = 31 * result + salesMethod.hashCode()
    return result
  }

  override fun toString(): String {
    return "SingleAuctionDetailFragmentArgs(erpProductId=$erpProductId, supplierId=$supplierId, productId=$productId, salesMethod=$salesMethod)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuctionDetailFragmentArgs {
      // The class loader is set so that a custom SalesMethod value can be resolved when the bundle
      // is read.
      bundle.classLoader = AuctionDetailFragmentArgs::class.java.classLoader
      val erpProductId: String?
      if (bundle.containsKey("erpProductId")) {
        erpProductId = bundle.getString("erpProductId")
        if (erpProductId == null) {
          throw IllegalArgumentException("Argument \"erpProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"erpProductId\" is missing and does not have an android:defaultValue")
      }
      // An absent key and a stored null both give null here, and the same is true for productId.
      val supplierId: String? = if (bundle.containsKey("supplierId")) {
        bundle.getString("supplierId")
      } else {
        null
      }
      val productId: String? = if (bundle.containsKey("productId")) {
        bundle.getString("productId")
      } else {
        null
      }
      val salesMethod: SalesMethod
      if (bundle.containsKey("salesMethod")) {
        if (Parcelable::class.java.isAssignableFrom(SalesMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(SalesMethod::class.java)
        ) {
          // A present key holding null throws, while an absent key falls back to AUCTION. A value
          // of any other type fails the cast with ClassCastException.
          salesMethod = bundle.get("salesMethod") as SalesMethod?
              ?: throw IllegalArgumentException("Argument \"salesMethod\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SalesMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        salesMethod = SalesMethod.AUCTION
      }
      return AuctionDetailFragmentArgs(erpProductId, supplierId, productId, salesMethod)
    }
  }
}
