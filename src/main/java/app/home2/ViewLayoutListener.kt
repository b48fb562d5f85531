package app.home2

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brasario.components.ui.ixvivan.IxviVanComponent
import com.google.android.material.bottomappbar.BottomAppBar
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment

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
                val margin = fragment.binding.title.bottom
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
            // Kinds 3 (the detail page's sticky header), 4 (the search field's dropdown, over AppCompat's
            // SearchView internals) and the badge kind are in ViewLayoutListenerLibraryCopies.kt, left out.
            else -> throw IllegalStateException("kind $kind is in ViewLayoutListenerLibraryCopies, left out of the build")
        }
    }
}
