/*
 * A bid panel with a main button and a row of equal-width bid-amount buttons, plus an error
 * message held in a view model. setData waits until the view is attached, stores the theme and the
 * compact flag, rebuilds the main button and then rebuilds the amount row, whose styles depend on
 * the compact flag. Colors come from the theme provider when a theme is set and from fixed grays
 * otherwise. setEnabled and setErrorMessage are deferred the same way; observeErrorMessage needs
 * lifecycleOwner to be set first.
 */
package com.brasario.components.ui.placebid

import actions.ClickRouter
import bidding.PlaceBidData
import bidding.PlaceBidEventListener
import bidding.PlaceBidLambda
import buttons.applyAlternateStyle
import buttons.applyStyle
import clicks.ButtonClickListener
import com.brasario.components.R
import app.binding.SearchBarBinding
import inflation.bindingInflate
import app.auction.dispatch.KeyedObserver
import state.TimerViewModel
import app.ui.resource.AppResource
import app.ui.resource.Resource
import theme.StringResolver
import views.setTextFrom
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.iterator
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import javax.inject.Inject

@AndroidEntryPoint
class PlaceBidComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: SearchBarBinding

    @Inject
    lateinit var themeProvider: StringResolver
    /**
     * Written by setData and setTheme; both this and compact are read while the buttons are built.
     */
    private var theme: String? = null
    private var compact: Boolean = false

    internal val errorState = TimerViewModel(1)
    internal lateinit var lifecycleOwner: LifecycleOwner
    var eventListener: PlaceBidEventListener? = null

    init {
        bindingInflate(R.layout.search_bar, PlaceBidLambda(this, 0))
    }

    companion object {

        /**
         * Empties the row and rebuilds it, giving each button weight 1 against a weight sum equal
         * to the count; for example, three amounts give a sum of 3, so each button takes a third
         * of the width, and only the first two get an end margin.
         */
        fun populateBidButtons(context: PlaceBidComponent, items: List<Number>) {
            with(context.binding.bidContainer) {
                removeAllViewsInLayout()

                weightSum = items.size.toFloat()
            }

            items.forEachIndexed { index, value ->
                val number = value.toInt()
                val button = LayoutInflater.from(context.context).inflate(
                    if (context.compact) {
                        R.layout.place_bid_button_clickable
                    } else {
                        R.layout.place_bid_button
                    },
                    context.binding.bidContainer,
                    false
                ) as MaterialButton

                if (!context.compact) {
                    button.applyAlternateStyle(PlaceBidLambda(context, 2))
                } else {
                    button.applyStyle(PlaceBidLambda(context, 1))
                }

                button.setTextFrom(AppResource(R.string.place_bid_button_text, number.toString()))
                // New buttons copy the panel's current enabled state, so a setEnabled made earlier
                // still applies after a rebuild.
                button.isEnabled = context.isEnabled
                button.tag = number

                button.setOnClickListener(
                    ButtonClickListener(
                        number,
                        2,
                        context
                    )
                )

                button.layoutParams = (button.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f

                    if (index != items.size - 1) {
                        marginEnd =
                            context.context.resources.getDimensionPixelSize(R.dimen.margin_8)
                    }
                }

                context.binding.bidContainer.addView(button)
            }
        }

        @ColorInt
        fun PlaceBidComponent.resolveColor(dynamicColor: DynamicColor): Int {
            // Any theme goes through the provider for every color. Without a theme, DYNAMIC600 and
            // DYNAMIC700 map to gray_700, DYNAMIC800 maps to gray_900, and any other value throws
            // IllegalStateException.
            return theme?.let { themeProvider.getColor(it, dynamicColor) } ?: when (dynamicColor) {
                DynamicColor.DYNAMIC600, DynamicColor.DYNAMIC700 -> ContextCompat.getColor(
                    context,
                    R.color.gray_700
                )
                DynamicColor.DYNAMIC800 -> ContextCompat.getColor(context, R.color.gray_900)
                else -> error("Color has not defined".toString())
            }
        }

        fun observeErrorMessage(component: PlaceBidComponent) {
            // Reading lifecycleOwner throws if it has not been assigned yet.
            component.errorState.errorMessage.observe(
                component.lifecycleOwner,
                KeyedObserver(29, PlaceBidLambda(component, 3))
            )

            // Without a theme, the title keeps whatever color it already had.
            component.theme?.let {
                component.binding.titleView.setTextColor(
                    component.themeProvider.getColor(it, DynamicColor.DYNAMIC600)
                )
            }
        }

    }

    fun setData(data: PlaceBidData) {
        // Runs at once if the view is already attached, otherwise on the first attach; data.theme
        // overwrites any theme set by setTheme.
        doOnAttach {
            theme = data.theme
            compact = data.compact

            // Clearing first stops repeated setData calls from stacking main buttons.
            binding.frameLayout.removeAllViews()

            val layout = with(compact) {
                if (this) R.layout.component_button else R.layout.title_button
            }

            val button = LayoutInflater.from(context)
                .inflate(layout, binding.frameLayout, false) as MaterialButton
            if (compact) {
                button.applyAlternateStyle(PlaceBidLambda(this, 4))
            } else {
                button.applyStyle(PlaceBidLambda(this, 5))
            }
            button.setOnClickListener(ClickRouter(2, this))
            binding.frameLayout.addView(button)

            // The amounts come from errorState given this data, and the row is rebuilt after
            // compact has been stored.
            populateBidButtons(this, errorState.bidAmounts(data))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        doOnAttach {
            binding.frameLayout.isEnabled = enabled
            binding.editText.isEnabled = enabled

            // Only buttons present when this runs are changed; buttons built later take isEnabled
            // at build time.
            for (view in binding.bidContainer) {
                view.isEnabled = enabled
            }
        }
    }

    fun setErrorMessage(error: Resource?) {
        doOnAttach {
            val errorMessage = errorState.errorMessage
            // A value equal to the current one is skipped only while distinctOnly is true;
            // otherwise it is always written again.
            if (error != errorMessage.value || !errorState.distinctOnly) {
                errorMessage.value = error
            }
        }
    }

    /**
     * Only stores the theme and requests a redraw; the buttons and the title color are not rebuilt
     * until setData or observeErrorMessage runs again.
     */
    fun setTheme(theme: String?) {
        this.theme = theme
        invalidate()
    }
}
