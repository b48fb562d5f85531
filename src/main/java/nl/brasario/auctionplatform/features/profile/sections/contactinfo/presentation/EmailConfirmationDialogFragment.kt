/*
 * Asks the user to confirm and, on continue, opens the device's email app so they can check the
 * address given in the nav arguments; cancel does nothing further.
 */
package nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import contactinfo.ContactInfoEmailArgs
import app.auctiondetail.ui.NoOpDialogClickListener
import nl.brasario.auctionplatform.R

class EmailConfirmationDialogFragment : DialogFragment() {

    private val navArgs by navArgs<ContactInfoEmailArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.contact_info_dialog_title)
            .setMessage(getString(R.string.contact_info_dialog_message, navArgs.prettyEmail))
            .setPositiveButton(R.string.global_continue) { _, _ ->
                goToEmail()
            }.setNegativeButton(R.string.global_cancel, NoOpDialogClickListener())
            .create()
    }

    private fun goToEmail() {
        // Open email client in new activity
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app installed; there is nothing to open.
        }
    }
}
