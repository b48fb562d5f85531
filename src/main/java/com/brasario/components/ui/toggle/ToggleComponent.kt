package com.brasario.components.ui.toggle

import functions.BooleanAction
import app.binding.MotionLayoutBinding
import timer.TimerViewModel
import android.content.Context
import app.ui.lambdas.ComponentLambda
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.annotation.DrawableRes
import toggle.SlideDirection
import viewutils.AuctionsByLocationHelper
import nl.brasario.auctionplatform.features.bids.presentation.BidToggleClick

class ToggleComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField
    val toggleState = TimerViewModel()

    init {
        clipChildren = false
        AuctionsByLocationHelper.inflate(this, 2131558497) { view ->
            // The binding shows this state, with the labels that the layout's attributes give, and writes the user's
            // picks into it.
            ComponentLambda(this, context, attrs, 22).invoke(MotionLayoutBinding.bind(view))
        }
        doOnAttach { layoutHolder.z0(findViewTreeLifecycleOwner()) }
    }

    lateinit var layoutHolder: MotionLayoutBinding

    fun setOnToggleListener(toggleListener: BooleanAction) {
        toggleState.onSelected = Cb.k<Any?, Any?> { toggleListener.invoke(it) }
    }

    fun selectSide(slideDirection: SlideDirection, fromUser: Boolean = false) {
        if (toggleState.selection.value != slideDirection) when (slideDirection) {
            SlideDirection.LEFT -> toggleState.apply {
                userSelected = fromUser
                if (selection.value != SlideDirection.LEFT) {
                    selection.value = SlideDirection.LEFT
                    onSelected?.invoke(SlideDirection.LEFT)
                }
            }
            SlideDirection.RIGHT -> toggleState.apply {
                userSelected = fromUser
                if (selection.value != SlideDirection.RIGHT) {
                    selection.value = SlideDirection.RIGHT
                    onSelected?.invoke(SlideDirection.RIGHT)
                }
            }
        }
    }

    /** The bids screen's states: live bids on the left side, past bids on the right; preview bids show on the live side. */
    enum class Toggle { LIVE, PREVIEW, PAST }

    fun setToggle(toggle: Toggle) {
        selectSide(if (toggle == Toggle.PAST) SlideDirection.RIGHT else SlideDirection.LEFT)
    }

    /** Tells the bids screen's listener the side the user picks (not one set through [setToggle]): left live, right past. */
    fun setOnToggleListener(toggleListener: BidToggleClick) {
        toggleState.onSelected = Cb.k<Any?, Any?> {
            if (toggleState.userSelected) {
                if (it == SlideDirection.RIGHT) toggleListener.onPastClick() else toggleListener.onLiveClick()
            }
        }
    }

    companion object {
        @DrawableRes const val defaultValue = 0
    }
}
