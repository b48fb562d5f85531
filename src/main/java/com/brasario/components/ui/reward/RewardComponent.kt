/*
 * Shows a reward button that fades in and plays a points animation over an overlay layout when
 * startReward is called. Ranges that arrive while an animation runs wait in bids. The next run
 * merges every waiting range into one span, from the lowest start to the highest end, and clears
 * the list. The animating flag gates these runs, and RewardRemoveAction is given the overlay and
 * that span through the animation runnable.
 */
package com.brasario.components.ui.reward

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.anim.AnimatedLayout
import app.ui.anim.AnimatedRunnable
import buttons.RewardButton
import callbacks.Callback2
import app.ui.resource.ClickHandler
import lambdas.InflateCallback
import helpers.AuctionsByLocationHelper
import logging.Logger2
import reward.points.PointRange
import reward.points.RewardRemoveAction
import app.home3.DeferredScrollTask
import java.util.concurrent.CopyOnWriteArrayList

class RewardComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    val bids = CopyOnWriteArrayList<PointRange>()
    @JvmField
    var listener: Callback2? = null
    @JvmField
    var animating = false
    @JvmField
    val button = RewardButton(context, null).apply {
        AuctionsByLocationHelper.inflate(this, 2131558481, InflateCallback(17, this))
    }

    init {
        // Starts invisible; startReward fades the whole component to full alpha.
        alpha = 0f
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END
        )
        button.isEnabled = false
        addView(button, layoutParams)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are routed to the inner button, not to this frame.
        val onClickListener = ClickHandler(l, 7, this)
        button.setOnClickListener(onClickListener)
    }

    fun startReward(start: Int, end: Int, rewardListener: Callback2?) {
        // Each call replaces the listener, so the last caller's listener is kept even if its range
        // only waits in the list.
        listener = rewardListener
        bids.add(PointRange(start, end))
        if (animating) {
            // Already animating; the new range stays queued
            Logger2.log()
            return
        }
        animating = true
        button.isEnabled = true
        button.showPoints(start, false)
        val min = bids.minOf { it.start }
        val max = bids.maxOf { it.end }
        bids.clear()
        // Spreads the span over ten steps, with at least 1 per step: 0 to 250 gives 25, and 0 to 5
        // gives 1.
        val animationInterval = Math.max((max - min) / ANIMATION_COUNT, 1)
        val animationLayout = AnimatedLayout(context, null).also { animationLayout ->
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )
            // The overlay stops half a button short of the right edge, and bringing the button to
            // the front keeps it drawn above the overlay added after it.
            layoutParams.rightMargin = button.width / 2
            addView(animationLayout, layoutParams)
            button.bringToFront()
        }
        val onAnimationFinished = RewardRemoveAction(this, animationLayout, min, max)
        animationLayout.apply {
            visibility = View.VISIBLE
            post(AnimatedRunnable(this, animationInterval, onAnimationFinished, 0))
            animate()
                .alpha(1f)
                .withEndAction(DeferredScrollTask(max, 1, this@RewardComponent))
        }
        animate().alpha(1f)
    }

    companion object {
        const val ANIMATION_COUNT = 10
    }
}
