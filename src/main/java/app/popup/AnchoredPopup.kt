/*
 * Shows the toggleable layout as a full-width popup with a transparent background. A touch outside
 * closes it, and it is focusable. The anchor view stays selected from construction until the popup
 * is dismissed.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import nl.brasario.auctionplatform.R

class AnchoredPopup(context: Context, @JvmField val anchor: View, onDismiss: () -> Unit) : PopupWindow(context) {
    init {
        val view = LayoutInflater.from(anchor.context).inflate(R.layout.view_toggleable, null)
        setContentView(view as ConstraintLayout)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOutsideTouchable(true)
        isFocusable = true
        // Dismissal by any route clears the anchor's selection first and then calls onDismiss.
        setOnDismissListener {
            anchor.isSelected = false
            onDismiss.invoke()
        }
        // Selection happens when the popup is built, not when it is shown.
        anchor.isSelected = true
    }
}
