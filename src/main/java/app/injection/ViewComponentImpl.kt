package app.injection

import app.polling.TimerComponentInjector

/** A view's component: the views' injectors, with the app's component whose providers they read. */
class ViewComponentImpl(@JvmField val singletonComponent: AppComponent) : TimerComponentInjector
