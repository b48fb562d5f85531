package i7

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Material's alert dialog builder under its shortened name: title, message, the two buttons and create. */
class b_2(context: Context) : MaterialAlertDialogBuilder(context) {
    fun n(titleId: Int): b_2 = apply { setTitle(titleId) }

    fun k(messageId: Int): b_2 = apply { setMessage(messageId) }

    fun m(textId: Int, listener: (DialogInterface, Int) -> Unit): b_2 = apply { setPositiveButton(textId, listener) }

    fun l(textId: Int, listener: (DialogInterface, Int) -> Unit): b_2 = apply { setNegativeButton(textId, listener) }

    fun a(): AlertDialog = create()
}
