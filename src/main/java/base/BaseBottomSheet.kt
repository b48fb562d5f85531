package base

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the app's bottom sheets: a Material bottom sheet that can show a message on its own
 * view. Its view models come from Hilt's factory of the hosting activity.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    fun showSnackbar(message: CharSequence) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
