/*
 * A single attach listener runs one of six one-shot setup actions, chosen by kind, the first time
 * view attaches to a window. The first and second fields carry that action's inputs and are cast
 * to the types each kind expects. The kinds set a binding's lifecycle owner, wire a ticker item or
 * place-bid component to its binding, rebuild the place-bid button, push a Resource into the error
 * state's LiveData, or set a timer's end time. No kind does anything on detach.
 */
package app.ui.bind

import binding.ViewBinding
import listener.LoginResult
import app.ui.resource.Resource
import app.binding.SearchBarBinding
import app.binding.TickerItemBinding
import widget.EmailCheckContinuation
import placebid.EmailErrorResult
import placebid.PhoneErrorResult
import androidx.lifecycle.u0_2
import com.brasario.components.R
import com.brasario.components.ui.placebid.PlaceBidComponent
import com.brasario.components.ui.timer.TimerComponent
import com.google.android.material.button.MaterialButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Date
import button.PhoneParseContinuation

/**
 * Kinds 0 to 4 have their own branches. Any other value falls through to the timer branch.
 */
class ViewAttachAction(
    val view: View,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                // Each branch removes the listener before doing its work, so the action runs at
                // most once even if the view detaches and attaches again.
                this.view.removeOnAttachStateChangeListener(this)
                val lifecycleOwner = second as ViewGroup
                val binding = first as ViewBinding
                val findView = u0_2.k(lifecycleOwner)
                binding.setLifecycleOwner(findView)
            }
            1 -> {
                this.view.removeOnAttachStateChangeListener(this)
                val linearLayout = first as EmailCheckContinuation
                val binding2 = second as TickerItemBinding
                linearLayout.binding = binding2
                // The !! throws if u0_2.k returns null. Because the binding was stored on the view
                // one line earlier, it stays set even in that case.
                val findView2 = u0_2.k(linearLayout)!!
                binding2.setLifecycleOwner(findView2)
                // Rendering runs last, after both the binding and its lifecycle owner are in
                // place.
                EmailCheckContinuation.render(linearLayout)
            }
            2 -> {
                this.view.removeOnAttachStateChangeListener(this)
                val placeBidComponent = first as PlaceBidComponent
                val binding3 = second as SearchBarBinding
                placeBidComponent.binding = binding3
                // The component's current error state is copied into the binding before any
                // observation starts.
                placeBidComponent.errorState.let(binding3::setState)
                val lifecycle = u0_2.k(placeBidComponent)!!
                placeBidComponent.lifecycleOwner = lifecycle
                // Observation has to start after lifecycleOwner is assigned on the line above.
                PlaceBidComponent.observeErrorMessage(placeBidComponent)
                placeBidComponent.setClipChildren(false)
                placeBidComponent.setClipToPadding(false)
            }
            3 -> {
                this.view.removeOnAttachStateChangeListener(this)
                val phoneErrorResult = second as PhoneErrorResult
                val context = first as PlaceBidComponent
                context.buttonText = phoneErrorResult.text
                context.compact = phoneErrorResult.compact
                // Removes any button already in frameLayout, so only the newly inflated one
                // remains.
                context.binding.frameLayout.removeAllViews()
                // compact picks the layout here: true inflates the compact button and false the
                // regular one. The same flag also picks the bind call below.
                val inflate = if (context.compact) R.layout.layout_place_bid_button_compact else R.layout.layout_place_bid_button
                val materialButton = LayoutInflater.from(context.getContext()).inflate(inflate, context.binding.frameLayout, false) as MaterialButton
                if (context.compact) {
                    PhoneParseContinuation.bindCompact(materialButton, EmailErrorResult(context, 4))
                } else {
                    PhoneParseContinuation.bindRegular(materialButton, EmailErrorResult(context, 5))
                }
                materialButton.setOnClickListener(LoginResult(2, context))
                context.binding.frameLayout.addView(materialButton)
                // The button state is derived from the error state for this PhoneErrorResult and
                // passed to populateBidButtons once the button has been added.
                context.errorState.buttonStateFor(phoneErrorResult).let(context::populateBidButtons)
            }
            4 -> {
                this.view.removeOnAttachStateChangeListener(this)
                val errorState = (first as PlaceBidComponent).errorState
                @Suppress("UNCHECKED_CAST")
                val liveData = errorState.resourceData as androidx.lifecycle.a0_2<Resource>
                val current = liveData.d()
                val resource = second as Resource
                // Skips an unchanged value only when the state asks for distinct updates
                if (resource != current || !errorState.distinctOnly) {
                    // For example, with distinctOnly true and an equal resource, nothing is set.
                    // With distinctOnly false, the same value is set again.
                    liveData.k(resource)
                }
            }
            else -> {
                this.view.removeOnAttachStateChangeListener(this)
                // A null first leaves the timer's end time unchanged.
                val date = first as Date?
                if (date != null) {
                    // setEndTime receives the date as epoch milliseconds from Date.time.
                    TimerComponent.viewModelOf(second as TimerComponent).setEndTime(date.time)
                }
            }
        }
    }

    /**
     * Every branch is empty, so all work happens on attach.
     */
    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            else -> {
            }
        }
    }
}
