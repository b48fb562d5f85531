/*
 * A toolbar that inflates the logo layout and adds it as a child during construction; setIcon then
 * finds the logo image in that child by id and sets it from a resource.
 */
package com.brasario.components.ui.toolbar

import app.ui.resource.ImageResource
import app.ui2.UiUtils.Companion.setImageFrom
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.brasario.components.R

class HammerLogoToolbar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs, R.attr.toolbarStyle) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_logo, this, false)
        addView(view)
    }

    fun setIcon(resource: ImageResource) {
        (findViewById<ImageView>(R.id.btn_hammer_logo)).setImageFrom(resource)
    }
}
