/*
 * Adds an error drawable state to a radio group, so its state-list drawables can show errors;
 * setError stores the flag and asks Android to rebuild the state.
 */
package com.brasario.components.ui.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.brasario.components.R

class RadioGroupComponent(
    context: Context,
    attrs: AttributeSet?
): RadioGroup(context, attrs) {
    val errorStateSet = intArrayOf(R.attr.component_state_error)
    var hasError = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the error state that mergeDrawableStates adds.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) {
            mergeDrawableStates(drawableState, errorStateSet)
        }
        return drawableState
    }

    fun setError(error: Boolean) {
        hasError = error
        refreshDrawableState()
    }
}
