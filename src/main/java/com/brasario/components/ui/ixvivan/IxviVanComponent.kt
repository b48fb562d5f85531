/*
 * Shows a sticky bidding bar whose timer, bid texts and buttons change with the auction state:
 * idle, open, not logged in or closed. Callers push states through setState, which records the
 * state and hands it to a method for that state. Each of those methods works out the bid to show
 * and calls setCurrentBid, which updates the subtitle and, only in the open state, runs
 * BidUpdateAction. Hilt injects the view in init before the layout is inflated, and every state
 * method reads binding directly.
 */
package com.brasario.components.ui.ixvivan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bidactions.BidUpdateAction
import app.ixvivan.ActionClickListener
import app.ixvivan.ClosedState
import bidstate.IdleState
import app.ixvivan.NotLoggedInState
import app.ixvivan.OpenState
import bids.IxviVanHolder
import app.ixvivan.IxviVanLambda
import app.ixvivan.IxviVanState
import functions.BooleanAction
import callbacks.Callback2
import com.brasario.components.R
import app.ui.resource.AppResource
import app.ui.resource.ClickHandler
import app.binding.TimerButtonsBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import helpers.AuctionsByLocationHelper
import theme.StringResolver
import app.ui2.UiUtils

class IxviVanComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0),
    GeneratedComponentManager<Any> {

    /**
     * Filled by the Hilt injection in init, so reading it before then throws.
     */
    @Inject
    lateinit var themeProvider: StringResolver

    lateinit var binding: TimerButtonsBinding

    private var componentManager: ViewComponentManager? = null
    /**
     * Makes the injection run once per instance; this initializer runs before init, so the flag
     * starts false.
     */
    private var injected = false

    @JvmField
    internal var state: IxviVanState = IdleState
    @JvmField
    internal var currentBid = 1
    var onBidIncrease: Callback2? = null
    var onBidDecrease: Callback2? = null

    init {
        if (!injected) {
            injected = true
            (generatedComponent() as IxviVanHolder).injectIxviVanComponent(this)
        }
        AuctionsByLocationHelper.inflate(this, 2131558494) { inflated: TimerButtonsBinding -> IxviVanLambda(this, 0).invoke(inflated) }
    }

    /**
     * The bid is always stored, but the text and the bid action need binding, so before binding is
     * set only currentBid changes.
     */
    fun setCurrentBid(bid: Int) {
        currentBid = bid
        if (::binding.isInitialized) {
            binding.subtitleText.text = context.getString(R.string.sticky_bid_your_bid, bid.toString())
            val currentState = state
            val bidUpdate = BidUpdateAction(this, bid)
            // Because setCurrentState assigns state before dispatching, entering the open state
            // already runs the action here.
            if (currentState is OpenState) {
                bidUpdate.invoke(currentState)
            }
        }
    }

    private fun setCurrentState(newState: IxviVanState) {
        // Assigned before the dispatch so that setCurrentBid, called from the state methods, sees
        // the new state.
        state = newState
        when (newState) {
            is OpenState -> setOpenState(newState)
            is NotLoggedInState -> setNotLoggedInState(newState)
            is IdleState -> disableBidding()
            is ClosedState -> setClosedState(newState)
        }
    }

    private fun setClosedState(closedState: ClosedState) {
        // With another lot coming, the bid resets to 1 and the controls are disabled; otherwise
        // the bar shows the no-more-items text and hides the last bid.
        if (closedState.hasNextLot) {
            setCurrentBid(1)
            disableBidding()
        } else {
            UiUtils.run { binding.tvTimer.setTextFrom(AppResource(R.string.sticky_bid_there_are_no_more_items)) }
            binding.btnBid.isEnabled = false
            binding.rightButton.isEnabled = false
            binding.leftButton.isEnabled = false
            binding.tvLastBid.visibility = View.GONE
        }
    }

    private fun setNotLoggedInState(stateData: NotLoggedInState) {
        // Shows the next valid bid, so a latest bid of 40 shows 41, while the login button takes
        // the bid button's place.
        setCurrentBid(stateData.latestBid + 1)

        binding.tvTimer.setTargetTime(stateData.expireTime)
        binding.tvLastBid.text = context.getString(R.string.sticky_bid_latest_bid, stateData.latestBid.toString())
        binding.btnLogin.visibility = View.VISIBLE
        binding.rightButton.isEnabled = false
        binding.leftButton.isEnabled = false
        binding.btnBid.visibility = View.GONE
        binding.tvLastBid.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.VISIBLE
    }

    private fun setOpenState(opState: OpenState) {
        // Raise our bid to at least one above the latest bid
        val serverBid = opState.latestBid
        // Example: a latest bid of 40 with a current bid of 35 gives 41, and a current bid of 50
        // stays 50.
        val bid = if (serverBid + 1 > currentBid) {
            serverBid + 1
        } else {
            currentBid
        }
        setCurrentBid(bid)
        // If there is no own bid, the colour is neutral. An own bid equal to the latest (40 and
        // 40) shows success, and any other own bid (30 against 40) shows error.
        val textColor = when (opState.ownBid) {
            null -> R.color.itemTextSecondary
            serverBid -> R.color.statusSuccessText
            else -> R.color.statusErrorText
        }

        binding.tvTimer.setTargetTime(opState.expireTime)
        binding.tvLastBid.text = context.getString(R.string.sticky_bid_latest_bid, serverBid.toString())
        UiUtils.run { binding.tvLastBid.setTextColorRes(textColor) }

        binding.btnBid.isEnabled = true
        binding.rightButton.isEnabled = true
        binding.btnLogin.visibility = View.GONE
        binding.btnBid.visibility = View.VISIBLE
        binding.tvLastBid.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.VISIBLE
    }

    /**
     * Shows the no-time text and turns off all three bid controls; used for the idle state and for
     * a closed state with a next lot.
     */
    fun disableBidding() {
        UiUtils.run { binding.tvTimer.setTextFrom(AppResource(R.string.sticky_bid_does_not_have_time)) }
        binding.btnBid.isEnabled = false
        binding.rightButton.isEnabled = false
        binding.leftButton.isEnabled = false
    }

    /**
     * Creates the Hilt component manager on the first call and reuses it afterwards; init calls
     * this to inject the view.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager?.generatedComponent()

    }

    /**
     * Wraps the bid action in ClickHandler; binding must already be set.
     */
    fun setOnClickBid(onClick: BooleanAction) {
        val startListener = ClickHandler(this, 10, onClick)
        binding.btnBid.setOnClickListener(startListener)
    }

    fun setOnClickLogin(onClick: Callback2) {
        val endListener = ActionClickListener(onClick, 0)
        binding.btnLogin.setOnClickListener(endListener)
    }

    /**
     * A null state leaves state as it was, hides the timer and last bid, and disables bidding.
     */
    fun setState(updatedState: IxviVanState?) {
        if (updatedState != null) {
            setCurrentState(updatedState)
        } else {
            binding.tvLastBid.visibility = View.GONE
            binding.tvTimer.visibility = View.GONE
            binding.btnBid.isEnabled = false
            binding.rightButton.isEnabled = false
            binding.leftButton.isEnabled = false
        }
    }
}
