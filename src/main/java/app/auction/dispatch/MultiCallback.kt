/*
 * Serves two unrelated callbacks from one class. As a corner size spec it sizes rounded corners
 * from an ImageSliderItem target, and as a swipe refresh listener it chooses its action by
 * selector. The target is stored untyped and cast on each call, so it must match the role in use,
 * or the cast throws ClassCastException.
 */
package app.auction.dispatch

import android.graphics.RectF
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import app.imageslider.ImageSliderItem
import kotlin.math.min
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import shape.CornerSizeSpec

class MultiCallback(
    val selector: Int,
    val target: Any
) : RefreshListener, CornerSizeSpec {

    /**
     * The radius is the shorter side times the item's cornerRadiusPercentage, so a 200 by 100 rect
     * with 0.1 gives 10.
     */
    override fun getRadius(rect: RectF): Float {
        val container = target as ImageSliderItem
        val minDimension = min(rect.width(), rect.height())
        return minDimension * container.cornerRadiusPercentage
    }

    override fun onRefresh() {
        // Only selector 3 has a refresh action. Any other value throws IllegalStateException when
        // the swipe fires.
        when (selector) {
            3 -> {
                val self = target as CategoryFragment
                val pages = self.viewModel.pageNumber
                // Takes the last value from a() on the view model's pageNumber, adds one and
                // passes the result to l, so a last value of 4 passes 5. That element must be an
                // Int, or the cast throws.
                val nextPage = (pages.a().last() as Int) + 1
                pages.l(nextPage)
            }
            else -> {
                // the other kinds are other screens' versions' refreshes (MultiCallbackLibraryCopies), as are the
                // other callbacks: push SDK, Firebase messaging and transport event-store internals, insets, permissions.
                throw IllegalStateException("kind $selector is in MultiCallbackLibraryCopies, left out of the build")
            }
        }
    }
}
