/*
 * Horizontal bid counter whose inflated binding is bound to a BidModel holding the highest bid,
 * the selected bid and the callbacks. The two bid setters keep the selected bid above the current
 * highest, either by raising it or by rejecting the input. The listener setters replace the
 * model's no-op callbacks, and setEnabled disables and dims the controls while tying decrease to
 * the model.
 */
package com.brasario.components.ui.inlinebid

import bidding.BidModel
import app.binding.CounterBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.a0_2
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.util.Locale
import logging.LoggerHolder
import viewutils.AuctionsByLocationHelper

class InlineBidComponent(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private lateinit var binding: CounterBinding

    /**
     * The callbacks start as no-op lambdas until setOnBidSubmittedListener and
     * setOnSelectedBidChangedListener replace them.
     */
    val bidModel = BidModel().apply {
        locale = Locale(context.getString(2132017263))
        bidLiveData = a0_2()
        canDecrease = a0_2(false)
        onBidSubmitted = {}
        onSelectedBidChanged = {}
    }

    init {
        orientation = 0
        gravity = 16

        AuctionsByLocationHelper.inflate(this, 2131558483) { view: View ->
            // The counter shows the bid model and hands its steps and confirm to it.
            binding = CounterBinding(arrayOf(view))
            binding.viewModel = bidModel
            binding.r0()
        }
        // The lifecycle owner is looked up only after attach, when the view has parents to search.
        doOnAttach { binding.z0(findViewTreeLifecycleOwner()) }
    }

    fun setCurrentHighestBid(bid: Int) {
        bidModel.apply {
            currentHighestBid = bid
            // Example: with a highest bid of 100, a selection of 90 or 100 moves to 101, and a
            // selection of 150 stays.
            if (currentlySelectedBid <= bid) {
                setBidAmount(bid + 1)
            }
        }
    }

    fun setCurrentlySelectedBid(bid: Int) {
        // A bid equal to or below the highest is logged and ignored; with a highest bid of 100,
        // 100 is rejected and 101 is accepted.
        if (bid <= bidModel.currentHighestBid) {
            LoggerHolder.logger.log()
            return
        }
        bidModel.setBidAmount(bid)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        listOf(binding.leftIcon, binding.rightIcon, binding.valueView, binding.actionButton).forEach {
            it.isEnabled = enabled

            val opacity = if (enabled) {
                1f
            } else {
                0.5f
            }
            it.alpha = opacity
        }

        // The decrease (the binding's rightIcon, whose click lowers the value) is enabled only when the
        // component is enabled and canDecrease.d() returns true; a null result counts as not true.
        binding.rightIcon.isEnabled = enabled && bidModel.canDecrease.d() == true
    }

    fun setOnBidSubmittedListener(onBidSubmitted: (amount: Int) -> Unit) {
        bidModel.onBidSubmitted = onBidSubmitted
    }

    fun setOnSelectedBidChangedListener(onSelectedBidChanged: (amount: Int) -> Unit) {
        bidModel.onSelectedBidChanged = onSelectedBidChanged
    }
}
