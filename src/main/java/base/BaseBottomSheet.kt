package base

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's bottom sheets: a Material bottom sheet that can show a message on its own
 * view. Hilt's part of the sheet: its component, and its view models through Hilt's factory.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun showSnackbar(message: CharSequence) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }
}
