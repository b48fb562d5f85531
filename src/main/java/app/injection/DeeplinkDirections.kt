package app.injection

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R

// The main graph's global actions that the links open (MainNavigationLambda), with the arguments their screens read.

/** To the magic-link login with the link's token and the page to return to. */
data class LoginWithToken(val token: String, val backUrl: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_login_with_token
    override val arguments: Bundle get() = bundleOf("token" to token, "backUrl" to backUrl)
}

/** To the password reset with the link's token. */
data class ResetPasswordWithToken(val token: String) : NavDirections {
    override val actionId: Int get() = R.id.action_global_reset_password
    override val arguments: Bundle get() = bundleOf("token" to token)
}

/** To the inbox, opening the message with this id (none: the inbox only). */
data class ActionGlobalToMessageInbox(val messageId: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_message_inbox
    override val arguments: Bundle get() = bundleOf("messageId" to messageId)
}

/** To the partner information of the partner with this creditor number: no partner data, the screen loads it by the number. */
data class GlobalPartnerInfo(val creditorNumber: String) : NavDirections {
    override val actionId: Int get() = R.id.action_global_partner_info
    override val arguments: Bundle get() = bundleOf("partnerData" to null, "creditorNumber" to creditorNumber)
}

/** To the profile, with the settings section to open (none: the profile only). */
data class ActionToProfile(val settingsFragment: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_profile
    override val arguments: Bundle get() = bundleOf("deeplinkFragmentSection" to settingsFragment)
}
