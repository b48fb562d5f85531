package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.auctiondetail.ui.NoOpDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.brasario.auctionplatform.R

/**
 * Explains why the location is asked for, before the permission is requested again. Only the positive
 * button runs onAccept (the request); theme 0 is the dialog's default theme. The no-argument form (a dialog
 * that the system restores) has no onAccept to run: its positive button only closes it.
 */
class PermissionRationaleDialog(
    private val onAccept: () -> Any? = {},
    private val theme: Int = 0
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.location_permission_rationale)
            setPositiveButton(R.string.location_permission_allow) { _, _ ->
                onAccept()
            }
            setNegativeButton(R.string.button_cancel, NoOpDialogClickListener())
        }.create()
    }
}
