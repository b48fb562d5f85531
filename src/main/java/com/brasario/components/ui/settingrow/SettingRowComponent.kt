/*
 * Inflates a row with two texts and shows a BackgroundState through its data binding; setData
 * swaps in the state and forces a rebind.
 */
package com.brasario.components.ui.settingrow

import app.ui.actions.UiActionLambda
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.TextPairBinding
import helpers.AuctionsByLocationHelper
import tint.BackgroundState

class SettingRowComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Calling setData before this is assigned throws, because the property is lateinit.
     */
    internal lateinit var binding: TextPairBinding

    init {
        AuctionsByLocationHelper.inflate(this, 2131558490, UiActionLambda(16, this))
    }

    fun setData(data: BackgroundState) {
        binding.state = data
        // The binding's field marks nothing dirty by itself.
        binding.invalidateAll()
    }
}
