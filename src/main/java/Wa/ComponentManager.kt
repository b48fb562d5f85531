package Wa

import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager

/** Shortened library name: Hilt's component manager of a view (no fragment bindings), built for [view]. */
class ComponentManager(view: View) {
    private val manager = ViewComponentManager(view, false)

    fun generatedComponent(): Any = manager.generatedComponent()
}
