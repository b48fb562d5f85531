package app.injection

import carousel.ZoomageViewInjector
import app.polling.TimerComponentInjector
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.internal.GeneratedComponent
import timer.TimerComponentInjector as AnimatedTimerComponentInjector

/**
 * A view's component (Hilt's ViewComponent, also in a fragment): the views' injectors (ComponentHolder's and the
 * timers'), with the app's component whose providers they read.
 */
class ViewComponentImpl(@JvmField val singletonComponent: AppComponent) : ComponentHolder(singletonComponent),
    GeneratedComponent, ViewComponent, ViewWithFragmentComponent, TimerComponentInjector, AnimatedTimerComponentInjector,
    ZoomageViewInjector
