/*
 * Draws a horizontal divider under each visible RecyclerView child whose bound item is a
 * SpacedBindingItem with its divider setting on. The divider spans the list width inside its left
 * and right padding. The drawable is the one passed in, or a resource drawable when that is null.
 */
package app.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import nl.brasario.auctionplatform.R

class DividerDecoration(
    context: Context,
    divider: Drawable?
) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = divider
        private set

    init {
        this.divider = divider ?: ContextCompat.getDrawable(context, R.drawable.divider)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing in onDrawOver puts the divider on top of the children rather than behind them.
        super.onDrawOver(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        parent.iterator().forEach { child: View ->
            val bindingViewHolder = parent.getChildViewHolder(child) as? BindingViewHolder ?: return@forEach
            val item = bindingViewHolder.item as? SpacedBindingItem ?: return@forEach
            if (!item.componentSettings.divider) {
                return@forEach
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // The divider starts below the child's bottom margin; with top 300 and intrinsic
            // height 2 it covers 300 to 302, and a null divider gives zero height and draws
            // nothing.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
