// Stand-in for hilt-navigation-fragment's hiltNavGraphViewModels (the library is not served here): a view model
// scoped to a navigation graph on the back stack, made by Hilt's factory (hilt-navigation's HiltViewModelFactory
// over that entry's own factory), as the library does.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(VM::class, { backStackEntry.viewModelStore }, { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry) })
}
