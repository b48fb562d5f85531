package nl.brasario.auctionplatform.features.imagecarousel.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import carousel.DetachedTouchException
import carousel.ZoomageViewInjector
import components.ComponentManager
import crash.CrashReporter
import brademex.ViewComponentImpl
import app.injection.ComponentHolder
import logging.AppLogging
import zoom.ZoomableImageView

/**
 * Zoomable image view that gets crashReporter from its component during construction, before any
 * touch event can arrive.
 */
class ZoomageView : ZoomableImageView, ComponentHolder {
    private lateinit var componentManager: ComponentManager

    lateinit var crashReporter: CrashReporter

    private var injected = false

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        if (!injected) {
            injected = true
            crashReporter =
                ((generatedComponent() as ZoomageViewInjector) as ViewComponentImpl)
                    .singletonComponent.crashReporterProvider.get()
        }
    }

    // Touches on a detached view are reported instead of being handled
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (parent != null && isAttachedToWindow) {
            super.onTouchEvent(event)
        } else {
            AppLogging.logger.log()
            crashReporter.report(DetachedTouchException)
            // Returning false leaves the event unconsumed, so the framework passes it on and this
            // view does no zoom handling for it.
            false
        }

    /**
     * The manager is created on first call, which happens in the constructor. Unlike the
     * fragments, this path takes no lock.
     */
    override fun generatedComponent(): Any {
        if (!::componentManager.isInitialized) {
            componentManager = ComponentManager(this)
        }
        return componentManager.generatedComponent()
    }
}
