/*
 * Moves a view in step with a bottom-sheet sibling inside a CoordinatorLayout, setting its
 * translation directly while the layout asks about dependencies.
 */
package nl.brasario.auctionplatform.features.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CollapseBehavior<V : ViewGroup>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>() {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        val layoutParams = dependency.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>
            val bottomSheetPeekHeight = bottomSheetBehavior.peekHeight
            // While the sheet's top is above its peek height, no dependency is reported and the
            // last translation stays.
            if (dependency.top >= bottomSheetPeekHeight) {
                // Half the gap to the parent's bottom, integer-divided: parent 2000, sheet top
                // 1200 gives -400, lifting the child 400 px.
                child.translationY = ((dependency.top - parent.height) / 2).toFloat()
                return true
            }
        }
        return false
    }
}
