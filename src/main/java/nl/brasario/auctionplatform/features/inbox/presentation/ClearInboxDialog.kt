/*
 * Builds a confirmation dialog: the handler given with R.string.clear_inbox calls
 * clearNotifications on the shared InboxViewModel and dismisses the dialog, while the handler
 * given with R.string.cancel does nothing.
 */
package nl.brasario.auctionplatform.features.inbox.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import i7.b_2
import app.inbox.InboxViewModel
import nl.brasario.auctionplatform.R

class ClearInboxDialog : DialogFragment() {

    /**
     * The ViewModel is scoped to the parent fragment, so this dialog must be shown as a child
     * fragment; requireParentFragment throws otherwise.
     */
    private val viewModel by viewModels<InboxViewModel>({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        b_2(requireContext()).apply {
            n(R.string.clear_inbox_question)
            k(R.string.sure_to_clear_inbox)
            m(R.string.clear_inbox) { dialog, _ ->
                viewModel.clearNotifications()
                dialog.dismiss()
            }
            l(R.string.cancel) { _, _ ->
            }
        }.a()
}
