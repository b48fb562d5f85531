package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialogFragment : DialogFragment() {
    /** The language-and-region screen's, which shows this dialog as its child. */
    val viewModel: DialogViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or outside touch, not on button taps: the switch goes back to the
        // stored choice, as with the negative button.
        DialogButtonListener(this, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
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
