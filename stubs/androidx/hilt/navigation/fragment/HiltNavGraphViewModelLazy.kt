// Stand-in for hilt-navigation-fragment's hiltNavGraphViewModels (the library is not served here): a view model
// scoped to a navigation graph on the back stack, made by that entry's own factory, as there is no Hilt graph.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId)
