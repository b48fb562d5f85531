/*
 * A text view that passes context and attributes to AppCompatTextView with a default style
 * attribute of 0.
 */
package com.brasario.components.ui.header

import design.TextStyle
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HeaderComponent(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    //region public methods
    fun setTextStyle(textStyle: TextStyle) {
        // Always fails
        throw NullPointerException()
    }
    //endregion

}
