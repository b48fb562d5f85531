/*
 * Plays a spin on a wheel item. A three-second value animator drives SpinAnimationListener with a
 * decay factor, the icon's animated drawable starts, and the trailing view gets a debounced click
 * listener. That listener is told whether the spin-now click is allowed, which needs allowClick
 * and a decay amount at least as large as the start value.
 */
package com.brasario.components.ui.spinwheel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.FrameLayout
import functions.SuspendFunction2
import app.binding.BaseItemBinding
import helpers.AuctionsByLocationHelper
import lotdetail.LotDetailCallback
import app.spinwheel2.SpinAnimationListener
import spin.SpinClickListener
import app.ui2.UiUtils

class SpinWheelComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var binding: BaseItemBinding
    var onSpinNowClicked: SuspendFunction2? = null

    init {
        AuctionsByLocationHelper.inflate(this, 2131558493, LotDetailCallback(this, 12, context))
    }

    /** The wheel set up from a scorecard's values, as the scorecard row calls it: [animateSpin]. */
    fun setup(decayAmount: Long, startValue: Long, allowClick: Boolean) = animateSpin(decayAmount, startValue, allowClick)

    fun animateSpin(decayAmount: Long, startValue: Long, allowClick: Boolean) {
        // A decay of 50 on a start of 100 gives 0.5, so no click; 100 on 100 gives 1.0. A start of
        // 0 gives infinity or NaN, and NaN fails the check below.
        val decayFactor = decayAmount / startValue.toFloat()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(SpinAnimationListener(decayFactor, startValue, decayAmount, this@SpinWheelComponent))
            duration = SPIN_ANIMATION_DURATION
        }
        valueAnimator.start()
        (binding.iconView.drawable as Animatable).start()

        val canClickSpinNow = allowClick && decayFactor >= 1f
        val clickableSurface = binding.trailingView
        val spinClickListener = SpinClickListener(this, canClickSpinNow)
        // Each call replaces the previous click listener on the trailing view.
        with(UiUtils) { clickableSurface.setDebouncedClickListener(spinClickListener) }
    }

    companion object {
        private const val SPIN_ANIMATION_DURATION = 3000L
    }
}
