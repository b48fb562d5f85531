package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialogFragment : DialogFragment() {
    private val viewModel: DialogViewModel by viewModels()

    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or outside touch, not on button taps; clears credentials and posts
        // the result.
        viewModel.cancelResult.postValue(viewModel.dependencies.session.authenticator.clearCredentials())
        super.onCancel(dialog)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(2132018339)
        builder.setMessage(2132018338)
        // The second argument marks the button: 0 for positive, 1 for negative.
        builder.setPositiveButton(2132018337, DialogButtonListener(this, 0))
        builder.setNegativeButton(2132018336, DialogButtonListener(this, 1))
        return builder.create()
    }
}
