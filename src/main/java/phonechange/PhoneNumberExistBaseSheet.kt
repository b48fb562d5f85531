package phonechange

import contactinfo.BaseBottomSheet

/**
 * The sheet shown when a new phone number belongs to another account: the in-use sheet of [BaseBottomSheet] (layout
 * sheet_phone_number_in_use) under the change-number flow's names. Its login button is the screen's own choice
 * ([onLoginButtonClicked]) and then opens that account's magic link ([navigateToMagicLink]); "not now" closes the sheet.
 */
abstract class PhoneNumberExistBaseSheet : BaseBottomSheet() {
    private var tokenizedEmail = ""

    abstract fun onLoginButtonClicked()

    abstract fun navigateToMagicLink(email: String, tokenizedEmail: String)

    fun showPhoneNumberExist(maskedEmail: String, tokenizedEmail: String, phoneNumber: String) {
        this.tokenizedEmail = tokenizedEmail
        setupViews(phoneNumber, maskedEmail, tokenizedEmail)
    }

    override fun sendResult(phoneNumber: String, maskedEmail: String) {
        onLoginButtonClicked()
        navigateToMagicLink(maskedEmail, tokenizedEmail)
    }

    override fun onNotNowClicked() {}
}
