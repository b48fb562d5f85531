/*
 * Countdown view that inflates the time layout, shows a timer text and two Lottie animations, and
 * colours its circular progress indicators by bid state or by a named theme. updateIndicators
 * chooses the colours and runs again whenever overbid, highestBid or the theme changes. setData
 * sets the target time and restarts both animations from the start. setTheme also tints every
 * layer of both animations through a colour filter. The theme provider is taken from the Hilt view
 * component during init, before the layout is inflated.
 */
package com.brasario.components.ui.animatedtimer

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v4.media.session.a_2
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.LottieTimerBinding
import bindings.AuctionWonBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.injection.ViewComponentImpl
import helpers.AuctionsByLocationHelper
import android.view.View
import nl.brasario.auctionplatform.R
import java.util.Date
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import theme.StringResolver
import timer.DefaultTimerColors
import timer.HighestBidTimerColors
import timer.OverbidTimerColors
import timer.ThemedTimerColors
import timer.TimerColors
import timer.TimerComponentInjector

class TimerComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_VALUE), GeneratedComponentManager<Any> {
    private var componentManager: ViewComponentManager? = null
    private val countdownHelper = AuctionWonBinding(3)
    private lateinit var binding: LottieTimerBinding

    /**
     * Set in init before the theme provider is fetched, so the provider is fetched at most once
     * per instance.
     */
    private var injected = false
    lateinit var themeProvider: StringResolver
    private var theme: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        if (!injected) {
            injected = true
            // Injects the theme provider from the Hilt view component
            themeProvider =
                (generatedComponent() as TimerComponentInjector as ViewComponentImpl)
                        .singletonComponent.themeProviderProvider.get() as StringResolver
        }
        AuctionsByLocationHelper.inflate<View>(this, R.layout.time) { binding = LottieTimerBinding.bind(it) }
    }

    /**
     * Creates the ViewComponentManager on the first call and reuses it on later calls.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Every assignment recolours the indicators, even when the value is unchanged.
     */
    var overbid = false
        set(value) {
            field = value
            updateIndicators()
        }

    var highestBid = false
        set(value) {
            field = value
            updateIndicators()
        }

    private fun setTimerTypeface(isBold: Boolean) {
        val typefaceId = if (isBold) R.style.Timer_Container_bold else R.style.Timer_Container
        AuctionsByLocationHelper.setTextAppearance(binding.timerText, typefaceId)
    }

    /**
     * Priority runs highestBid, then overbid, then theme. With both flags true, the highest-bid
     * colours win. Themed colours are used only when neither flag is set and a theme name exists.
     * Otherwise the default colours apply.
     */
    fun updateIndicators() {
        val currentTheme = theme

        val payload: TimerColors = when {
            highestBid -> HighestBidTimerColors(context)
            overbid -> OverbidTimerColors(context)
            currentTheme == null -> DefaultTimerColors(context)
            else -> {
                val themeColor = themeProvider.getColor(currentTheme, DynamicColor.DYNAMIC500)
                val trackColor = ContextCompat.getColor(context, R.color.black_transparent_light)

                ThemedTimerColors(
                    themeColor,
                    trackColor
                )
            }
        }

        // Applies the same indicator and track colours to each item it iterates, with each item
        // cast to CircularProgressIndicator.
        a_2.Q(binding.progressIndicator).forEach {
            val indicator = it as CircularProgressIndicator
            indicator.setIndicatorColor(payload.indicatorColor())
            indicator.setTrackColor(payload.trackColor())
        }
    }

    /**
     * Both animations restart at progress 0 on each call, so repeated calls replay them from the
     * beginning.
     */
    fun setData(auctionExpireDate: Date) {
        val value = auctionExpireDate
        binding.timerText.setTargetTime(value)
        binding.firstAnimation.run {
            setProgress(0f)
            playAnimation()
        }

        binding.secondAnimation.run {
            setProgress(0f)
            playAnimation()
        }
    }

    fun setTheme(name: String) {
        this.theme = name
        updateIndicators()

        theme?.let {
            // The callback ignores its frame info and returns a SRC_ATOP filter in the theme's
            // DYNAMIC500 colour, so every matched layer is painted in that colour.
            val callback = SimpleLottieValueCallback<ColorFilter> { _ ->
                PorterDuffColorFilter(
                        themeProvider.getColor(it, DynamicColor.DYNAMIC500),
                        PorterDuff.Mode.SRC_ATOP
                )
            }

            binding.firstAnimation.run {
                // KeyPath("**") matches every layer, so the filter covers the whole animation.
                addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        callback
                )
            }

            binding.secondAnimation.run {
                addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        callback
                )
            }
        }
    }
}
