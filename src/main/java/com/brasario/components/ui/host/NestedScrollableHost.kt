/*
 * Wraps a single scrollable child placed inside a ViewPager2. It manages only its parent's touch
 * interception and never intercepts events itself. On ACTION_DOWN it records the start point and a
 * copy of the event. On ACTION_MOVE, once the motion is past the touch slop, it compares the two
 * axes, weighting the pager's own axis by half. If the child can scroll in the direction of the
 * gesture, it stops the parent from intercepting. If not, it lets the parent intercept.
 */
package com.brasario.components.ui.host

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    //region touch slop
    private val touchSlop: Int by lazy {
        // Read on first use, because it needs the context's display configuration.
        ViewConfiguration.get(context).scaledTouchSlop
    }
    //endregion

    //region component properties
    private var initialX = 0f
    private var initialY = 0f
    private var initialEvent: MotionEvent? = null
    //endregion

    //region private view
    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        var v = parent as? View
        // Walks up the parent chain until it finds a ViewPager2 or reaches a parent that is not a
        // View, in which case it returns null.
        while (v != null && v as? ViewPager2 == null) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }
    //endregion

    //region scrolling
    fun canScroll(orientation: Int, delta: Float): Boolean {
        // Direction is the opposite sign of delta; for example, delta 12 gives -1, which asks
        // whether the child can scroll toward its start. Orientation 0 means horizontal and 1
        // vertical, as in ViewPager2; a missing child yields false.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException("No value for $orientation")
        }
    }
    //endregion

    //region overrides method
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        getParentViewPager()?.let { viewPager ->
            (viewPager.orientation).let { it ->
                val dx = if (it == 0) 0.5f else 1f
                val dy = if (it == 0) 1f else 0.5f
                // Read before the ACTION_DOWN branch replaces initialEvent, so it still holds the
                // previously saved event there.
                val child = initialEvent

                // If the child cannot scroll either way along the pager's axis, the gesture is
                // left entirely to default handling.
                if (canScroll(it, -1f) || canScroll(it, 1f)) {

                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = e.x
                            initialY = e.y
                            initialEvent?.recycle()
                            initialEvent = MotionEvent.obtain(e)
                            parent.requestDisallowInterceptTouchEvent(child != e)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val dX = e.x - initialX
                            val dY = e.y - initialY
                            // For a horizontal pager, a move of dX 30 and dY 20 weighs 15 against
                            // 20, so the move must travel twice as far along the pager axis to
                            // count as dominant.
                            val scaledDX = abs(dX) * dx
                            val scaledDY = abs(dY) * dy

                            if (scaledDX > touchSlop || scaledDY > touchSlop) {
                                // This is true when the dominant motion crosses the pager's axis;
                                // in that case the parent may intercept again.
                                if ((it == 0) == (scaledDY > scaledDX)) {

                                    parent.requestDisallowInterceptTouchEvent(false)

                                    var collapsingLayout = parent as? View
                                    while (collapsingLayout != null && collapsingLayout as? CollapsingToolbarLayout == null) {
                                        collapsingLayout = collapsingLayout.parent as? View
                                    }

                                    // The saved down event is replayed to the pager only when a
                                    // CollapsingToolbarLayout is among the ancestors.
                                    if (collapsingLayout != null && child != null) {
                                        getParentViewPager()?.dispatchTouchEvent(child)
                                    }

                                } else {
                                    // The sign of the raw delta along the pager axis picks the
                                    // direction to test.
                                    if (canScroll(it, if (it == 0) dX else dY)) {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // The result always comes from the superclass; this method's only effect is on the
        // parent's interception flag.
        return super.onInterceptTouchEvent(e)
    }
    //endregion

}
