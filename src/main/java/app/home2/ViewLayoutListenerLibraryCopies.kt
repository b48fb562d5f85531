package app.home2

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import navigation.BadgedItemView
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import views.ViewLayouts

/**
 * ViewLayoutListener's kinds 3, 4 and the badge kind, moved here verbatim: the detail page's sticky header of
 * another version of SingleAuctionDetailFragment, AppCompat SearchView internals under shortened names and a
 * BadgedItemView in no file; no file of the tree builds these kinds. Left out of the build (README).
 */
internal class ViewLayoutListenerLibraryCopies(private val kind: Int, private val target: Any) {
    fun onLayoutChange(view: View) {
        when (kind) {
            3 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as SingleAuctionDetailFragment
                // Move the header and its shadow out of sight above the toolbar
                fragment.stickyHeader.translationY =
                        -fragment.stickyHeader.height.toFloat() - fragment.binding.toolbar.height
                fragment.headerShadow.translationY = -fragment.stickyHeader.height.toFloat()
                fragment.headerShadow.alpha = 0.0f
            }
            4 -> {
                // This listener is never removed, so the dropdown is recomputed on every layout.
                // An anchor width of 1 or less is skipped.
                val searchView = target as SearchView
                val anchor = searchView.x
                if (anchor.width > 1) {
                    val resources = searchView.context.resources
                    val paddingLeft = searchView.r.paddingLeft
                    val rect = Rect()
                    val isRtl = ViewLayouts.isRtl(searchView)
                    val iconOffset = if (searchView.O) {
                        resources.getDimensionPixelSize(2131165225) + resources.getDimensionPixelSize(2131165226)
                    } else {
                        0
                    }
                    val textView = searchView.p
                    textView.dropDownBackground.getPadding(rect)
                    textView.dropDownHorizontalOffset =
                            if (isRtl) -rect.left else paddingLeft - (rect.left + iconOffset)
                    // For example, anchor 500, rect left 8, rect right 8, icon offset 0 and
                    // paddingLeft 16 give a width of 500.
                    textView.dropDownWidth = anchor.width + rect.left + rect.right + iconOffset - paddingLeft
                }
            }
            else -> {
                val itemView = target as BadgedItemView
                // The badge follows the icon's drawing rect only while the icon is visible. This
                // listener stays registered.
                if (itemView.icon.visibility == View.VISIBLE) {
                    val badge = itemView.badge
                    if (badge != null) {
                        val bounds = Rect()
                        val icon = itemView.icon
                        icon.getDrawingRect(bounds)
                        badge.bounds = bounds
                        badge.updateAnchor(icon, null)
                    }
                }
            }
        }
    }
}
