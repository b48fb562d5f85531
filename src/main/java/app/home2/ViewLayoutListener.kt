package app.home2

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brasario.components.ui.ixvivan.IxviVanComponent
import com.google.android.material.bottomappbar.BottomAppBar
import navigation.BadgedItemView
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import views.ViewLayouts

/** Layout listener shared by several views; [kind] selects what happens for [target]. */
internal class ViewLayoutListener(
        private val kind: Int,
        private val target: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                // The listener removes itself first, so the margin is applied once, on the first
                // layout after it is registered.
                view.removeOnLayoutChangeListener(this)
                val fragment = target as HomeFragment
                // Push the list below the title
                val margin = fragment.binding.title.bottom - fragment.binding.coordinator.height
                val list: View = fragment.binding.list
                val params = list.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(0, margin, 0, 0)
                list.layoutParams = params
            }
            1 -> {
                target as BottomAppBar.Behavior
                throw NullPointerException()
            }
            2 -> {
                // This is one-shot. A component that is not visible is shifted down by its own
                // height.
                view.removeOnLayoutChangeListener(this)
                val ixviVan: View = target as IxviVanComponent
                if (ixviVan.visibility != View.VISIBLE) {
                    ixviVan.translationY = ixviVan.height.toFloat()
                }
            }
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
