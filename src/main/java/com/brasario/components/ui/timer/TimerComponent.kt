/*
 * A text view that shows a countdown held in a TimerViewModel, which is created lazily; every
 * property and setter here forwards to that model. During construction, a server time source is
 * injected through the generated component. The model's coroutines run in the lifecycle scope of
 * the view tree owner, and that scope is looked up only when first needed, so the target time is
 * passed on through doOnAttach.
 */
package com.brasario.components.ui.timer

import functions.BooleanAction
import functions.Callback2 as Callback
import time.ServerTimeSource
import Wa.ComponentManager
import Ya.GeneratedComponent
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.polling.TimerComponentInjector
import app.polling.TimerViewModel
import app.injection.ViewComponentImpl
import java.util.Date

/**
 * Text view that counts down to a target time.
 */
class TimerComponent(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0), GeneratedComponent {

    /**
     * The `!!` throws if no lifecycle owner is found up the view tree, so this must first be read
     * once the view is attached.
     */
    private val lifecycleScope: LifecycleCoroutineScope by lazy { findViewTreeLifecycleOwner()!!.lifecycleScope }
    // The owner's scope is looked up when the countdown starts (attached); callbacks may be set before, while inflating.
    private val viewModel by lazy {
        // The scope wrapper reads lifecycleScope each time its context is asked for, so building
        // the model does not look up the owner by itself.
        TimerViewModel(this, object : kotlinx.coroutines.CoroutineScope {
            override val coroutineContext get() = lifecycleScope.coroutineContext
        })
    }
    private var componentManager: ComponentManager? = null

    var injected = false
    lateinit var timeProvider: ServerTimeSource

    init {
        if (!injected) {
            // The cast chain needs the generated component to be a ViewComponentImpl; any other
            // type throws ClassCastException during construction.
            injected = true
            // Field injection from the generated view component
            timeProvider = ((generatedComponent() as TimerComponentInjector) as ViewComponentImpl)
                .singletonComponent.serverTimeSourceProvider.get() as ServerTimeSource
        }
    }

    /** Starts the countdown to the given time once the view is attached. */
    fun setTargetTime(date: Date?) {
        // If the view is already attached, this runs at once; otherwise it runs on the next
        // attach. A null date does nothing.
        doOnAttach {
            if (date != null) viewModel.setTargetTime(date.time)
        }
    }

    var showSecondsOnly: Boolean
        get() = viewModel.showSecondsOnly
        set(value) {
            // Text is refreshed only on a real change: setting true twice calls updateText once.
            if (viewModel.showSecondsOnly != value) {
                viewModel.showSecondsOnly = value
                viewModel.updateText()
            }
        }

    var onTick: BooleanAction
        get() = viewModel.onTick
        set(value) { viewModel.onTick = value }

    var onTimeCompleted: Callback
        get() = viewModel.onTimeCompleted
        set(value) { viewModel.onTimeCompleted = value }

    fun setLastSecondsRelativeSize(lastSecondsRelativeSize: Float) {
        viewModel.lastSecondsRelativeSize = lastSecondsRelativeSize
    }

    fun setTextBoldColor(textBoldColor: Int) {
        viewModel.textBoldColor = textBoldColor
    }

    /**
     * The manager is created on the first call and reused afterwards.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
}
