package com.brasario.components.ui.tritoggle

import functions.BooleanAction
import F3.BaseToggleBinding
import Jf.TriToggleViewModel
import toggle.ToggleSide as TriToggleSide
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import viewutils.AuctionsByLocationHelper

class TriToggleComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val toggleState = TriToggleViewModel()

    init {
        clipChildren = false

        AuctionsByLocationHelper.inflate(this, 2131558498) { view ->
            layoutHolder = BaseToggleBinding.bind(view)
        }
    }

    lateinit var layoutHolder: BaseToggleBinding

    fun setOnToggleListener(toggleListener: BooleanAction) {
        toggleState.onToggleListener = toggleListener
    }

    fun selectSide(triToggleSide: TriToggleSide, fromUser: Boolean = false) {
        if (toggleState.selectedSide.value != triToggleSide) when (triToggleSide) {
            TriToggleSide.CENTER -> toggleState.apply {
                selectedByUser = fromUser
                if (selectedSide.value != TriToggleSide.CENTER) {
                    selectedSide.value = TriToggleSide.CENTER
                    (onToggleListener as BooleanAction?)?.invoke(TriToggleSide.CENTER)
                }
            }
            TriToggleSide.LEFT -> toggleState.apply {
                selectedByUser = fromUser
                if (selectedSide.value != TriToggleSide.LEFT) {
                    selectedSide.value = TriToggleSide.LEFT
                    (onToggleListener as BooleanAction?)?.invoke(TriToggleSide.LEFT)
                }
            }
            TriToggleSide.RIGHT -> toggleState.apply {
                selectedByUser = fromUser
                if (selectedSide.value != TriToggleSide.RIGHT) {
                    selectedSide.value = TriToggleSide.RIGHT
                    (onToggleListener as BooleanAction?)?.invoke(TriToggleSide.RIGHT)
                }
            }
        }
    }

    companion object {
        @DrawableRes const val defaultValue = 0
    }
}
