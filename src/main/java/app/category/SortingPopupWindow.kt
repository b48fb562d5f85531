/*
 * A popup anchored to a view, offering a radio choice between time and popularity sorting. The
 * init block inflates the radio group and tints both buttons when a primary colour is given. It
 * then checks the button that matches the initial mode and attaches a CheckedChangeListener and a
 * DismissCallbackListener, both of which receive this window. Finally it marks the anchor as
 * selected.
 */
package app.category

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import nl.brasario.auctionplatform.features.category.model.SortingMode
import theme.StringResolver

public class SortingPopupWindow(
    context: Context,
    @JvmField val anchor: View,
    initialSelection: SortingMode,
    listener: Cb.k<Any?, Any?>,
    stringResolver: StringResolver,
    primaryColor: String?,
    categoryProvider: CategoryProvider
) : PopupWindow(context) {

    /**
     * Exposed as a JVM field; the callbacks created in init are given this window, not the
     * listener itself.
     */
    @JvmField val listener = listener

    init {
        // The layout is inflated with no parent, and its root must be a RadioGroup or this cast
        // throws.
        val view = LayoutInflater.from(anchor.context).inflate(R.layout.item_order, null) as RadioGroup
        if (primaryColor != null) {
            val radioButton = view.findViewById<RadioButton>(R.id.popularityOrderRadioButton)
            radioButton.setTextColor(stringResolver.resolveColor(primaryColor, DynamicColor.DYNAMIC500))
            val radioButton2 = view.findViewById<RadioButton>(R.id.time)
            radioButton2.setTextColor(stringResolver.resolveColor(primaryColor, DynamicColor.DYNAMIC500))
        }
        // The when covers both SortingMode values, so exactly one button starts checked.
        when (initialSelection) {
            SortingMode.TIME -> {
                view.check(R.id.time)
            }
            SortingMode.POPULARITY -> {
                view.check(R.id.popularityOrderRadioButton)
            }
        }
        // Attached after the initial check, so setting the starting selection does not fire it.
        val changeListener = CheckedChangeListener(0, this)
        view.setOnCheckedChangeListener(changeListener)
        contentView = view
        val resources = anchor.resources
        elevation = resources.getDimension(R.dimen.size16)
        // The transparent background leaves only the inflated layout visible, with the elevation
        // set above.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        setBackgroundDrawable(colorDrawable)
        // When the popup is outside-touchable and focusable, a touch outside it dismisses the
        // window and runs the dismiss listener.
        isOutsideTouchable = true
        isFocusable = true
        val dismissListener = DismissCallbackListener(this, categoryProvider, 0)
        setOnDismissListener(dismissListener)
        anchor.setSelected(true)
    }
}
