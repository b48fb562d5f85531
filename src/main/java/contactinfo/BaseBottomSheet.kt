package contactinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.brasario.auctionplatform.R

/**
 * The sheet shown when a phone number belongs to another account (layout sheet_phone_number_in_use): it names that
 * account's masked address; its login button hands the number and tokenized address on ([sendResult], e.g. to a magic link),
 * "not now" is the screen's own choice ([onNotNowClicked]); either closes the sheet.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    abstract fun sendResult(phoneNumber: String, tokenizedEmail: String)

    abstract fun onNotNowClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_phone_number_in_use, container, false)

    /** Shows the account that holds [phoneNumber] and wires the choices; the tokenized address is not shown. */
    fun setupViews(phoneNumber: String, maskedEmail: String, tokenizedEmail: String) {
        val view = requireView()
        view.findViewById<TextView>(R.id.phone_in_use_message).text =
            getString(R.string.phone_in_use_message, phoneNumber, maskedEmail)
        view.findViewById<View>(R.id.phone_in_use_login).setOnClickListener {
            dismiss()
            sendResult(phoneNumber, tokenizedEmail)
        }
        view.findViewById<View>(R.id.phone_in_use_not_now).setOnClickListener {
            dismiss()
            onNotNowClicked()
        }
    }
}
