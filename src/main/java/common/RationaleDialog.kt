package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import nl.brasario.auctionplatform.R

/**
 * Tells why a permission is asked before asking it: [onContinue] runs when the user goes on.
 * [kind] 0 is the location permission. The no-argument form (a dialog that the system restores) has no
 * onContinue to run: its continue button only closes it.
 */
class RationaleDialog(private val onContinue: () -> Unit = {}, private val kind: Int = 0) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.location_permission_rationale)
            .setPositiveButton(R.string.permission_continue) { _, _ -> onContinue() }
            .setNegativeButton(R.string.permission_not_now, null)
            .create()
}
