package app.injection

import carousel.ZoomageViewInjector
import app.polling.TimerComponentInjector
import timer.TimerComponentInjector as AnimatedTimerComponentInjector

/** A view's component: the views' injectors, with the app's component whose providers they read. */
class ViewComponentImpl(@JvmField val singletonComponent: AppComponent) : TimerComponentInjector, AnimatedTimerComponentInjector, ZoomageViewInjector
