package nl.brasario.auctionplatform.features.orderdetails.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.auctiondetail.ui.NoOpDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.brasario.auctionplatform.R

/**
 * Explains why storage access is needed. Only the positive button runs onAccept. The no-argument form
 * (a dialog that the system restores) has no onAccept to run: its positive button only closes it.
 */
class StorageRationaleDialogFragment(
    private val onAccept: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.download_title)
            setMessage(R.string.storage_request_rationale)
            setPositiveButton(R.string.text_accept) { _, _ ->
                onAccept()
            }
            // Cancel does nothing beyond the dialog's default dismiss.
            setNegativeButton(R.string.button_cancel, NoOpDialogClickListener())
        }.create()
    }
}
