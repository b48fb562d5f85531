package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's bottom sheets: a Material bottom sheet that can show a message on its own
 * view.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    fun showSnackbar(message: CharSequence) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }
}
