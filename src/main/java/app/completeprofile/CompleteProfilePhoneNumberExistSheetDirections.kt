package app.completeprofile

import androidx.navigation.NavDirections

/** The number-exists sheet's navigation actions (Safe Args' directions class). */
class CompleteProfilePhoneNumberExistSheetDirections private constructor() {
    companion object {
        fun actionToMagicLink(mailAddress: String?, tokenizedEmail: String?): NavDirections =
            ActionToMagicLink(mailAddress, tokenizedEmail)
    }
}
