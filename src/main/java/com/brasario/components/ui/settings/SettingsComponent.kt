/*
 * Inflates an icon-and-text row and shows an IconTextState through its data binding; setData
 * replaces the state and forces every binding expression to rerun.
 */
package com.brasario.components.ui.settings

import app.ui.actions.UiActionLambda
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.IconTextBinding
import helpers.AuctionsByLocationHelper
import icon.IconTextState

class SettingsComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Being lateinit, this makes setData throw if it runs before the binding is assigned.
     */
    internal lateinit var binding: IconTextBinding

    init {
        AuctionsByLocationHelper.inflate(this, 2131558491, UiActionLambda(21, this))
    }

    fun setData(componentViewData: IconTextState) {
        binding.state = componentViewData
        // The binding's field marks nothing dirty by itself.
        binding.invalidateAll()
    }
}
