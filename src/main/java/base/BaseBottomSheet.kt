package base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import brademex.FragmentComponentImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's bottom sheets: a Material bottom sheet that can show a message on its own
 * view. Hilt's part of the sheet: its component, its fields injected when it attaches, and its view models through
 * Hilt's factory.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as FragmentComponentImpl).injectFragment(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun showSnackbar(message: CharSequence) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }
}
