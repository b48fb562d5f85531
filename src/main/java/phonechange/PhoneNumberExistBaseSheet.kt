package phonechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.BaseBottomSheet
import nl.brasario.auctionplatform.R

/**
 * The sheet shown when a new phone number belongs to another account (layout sheet_phone_number_in_use): it names
 * that account's masked address; its login button is the screen's own choice ([onLoginButtonClicked]) and then opens
 * that account's magic link ([navigateToMagicLink]); "not now" closes the sheet.
 */
abstract class PhoneNumberExistBaseSheet : BaseBottomSheet() {
    abstract fun onLoginButtonClicked()

    abstract fun navigateToMagicLink(email: String, tokenizedEmail: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_phone_number_in_use, container, false)

    fun showPhoneNumberExist(maskedEmail: String, tokenizedEmail: String, phoneNumber: String) {
        val view = requireView()
        view.findViewById<TextView>(R.id.phone_in_use_message).text =
            getString(R.string.phone_in_use_message, phoneNumber, maskedEmail)
        view.findViewById<View>(R.id.phone_in_use_login).setOnClickListener {
            onLoginButtonClicked()
            navigateToMagicLink(maskedEmail, tokenizedEmail)
        }
        view.findViewById<View>(R.id.phone_in_use_not_now).setOnClickListener { dismiss() }
    }
}
