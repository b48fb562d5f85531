package com.brasario.components.ui.toggle

import functions.BooleanAction
import F3.MotionLayoutBinding
import L.ToggleState
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import toggle.SlideDirection
import viewutils.AuctionsByLocationHelper

class ToggleComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val toggleState = ToggleState(2)

    init {
        clipChildren = false
        AuctionsByLocationHelper.inflate(this, 2131558497) { view ->
            layoutHolder = MotionLayoutBinding.bind(view)
        }
    }

    lateinit var layoutHolder: MotionLayoutBinding

    fun setOnToggleListener(toggleListener: BooleanAction) {
        toggleState.onToggleListener = toggleListener
    }

    fun selectSide(slideDirection: SlideDirection, fromUser: Boolean = false) {
        if (toggleState.selectedSide.value != slideDirection) when (slideDirection) {
            SlideDirection.LEFT -> toggleState.apply {
                selectedByUser = fromUser
                if (selectedSide.value != SlideDirection.LEFT) {
                    selectedSide.value = SlideDirection.LEFT
                    (onToggleListener as BooleanAction?)?.invoke(SlideDirection.LEFT)
                }
            }
            SlideDirection.RIGHT -> toggleState.apply {
                selectedByUser = fromUser
                if (selectedSide.value != SlideDirection.RIGHT) {
                    selectedSide.value = SlideDirection.RIGHT
                    (onToggleListener as BooleanAction?)?.invoke(SlideDirection.RIGHT)
                }
            }
        }
    }

    companion object {
        @DrawableRes const val defaultValue = 0
    }
}
