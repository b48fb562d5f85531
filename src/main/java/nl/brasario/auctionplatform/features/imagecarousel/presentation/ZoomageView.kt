/*
 * Extends the zoomable image view so that it gets a crash reporter from its Hilt view component at
 * construction. When it is touched while it has no parent or is not attached to a window, it logs
 * and reports the touch instead of passing it on. The component manager is created lazily by
 * generatedComponent, which the constructor calls first.
 */
package nl.brasario.auctionplatform.features.imagecarousel.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import carousel.DetachedTouchException
import carousel.ZoomageViewInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import crash.CrashReporter
import app.injection.ViewComponentImpl
import logging.Logger2
import com.jsibbold.zoomage.ZoomageView as ZoomableImageView

class ZoomageView : ZoomableImageView, GeneratedComponentManager<Any> {
    /**
     * lateinit because it is created on the first generatedComponent call, and that call happens
     * in the constructor.
     */
    private lateinit var componentManager: ViewComponentManager

    lateinit var crashReporter: CrashReporter

    private var injected = false

    /**
     * The view's single constructor; the injected flag limits the crash reporter lookup to one per
     * instance.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        if (!injected) {
            injected = true
            crashReporter =
                ((generatedComponent() as ZoomageViewInjector) as ViewComponentImpl)
                    .singletonComponent.crashReporterProvider.get() as CrashReporter
        }
    }

    // Touches on a detached view are reported instead of being handled
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (parent != null && isAttachedToWindow) {
            super.onTouchEvent(event)
        } else {
            Logger2.log()
            crashReporter.report(DetachedTouchException)
            // Returning false marks the event as not handled; if it was a down event, the rest of
            // that gesture is not delivered to this view.
            false
        }

    override fun generatedComponent(): Any {
        if (!::componentManager.isInitialized) {
            // Created on the first call; later calls reuse it.
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager.generatedComponent()
    }
}
