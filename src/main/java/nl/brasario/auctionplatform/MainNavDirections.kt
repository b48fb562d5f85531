package nl.brasario.auctionplatform

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import nl.brasario.auctionplatform.features.login.magiclink.presentation.MacroBundle

/** The main graph's global actions. */
object MainNavDirections {
    fun loginFragmentToFacebookLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.login_fragment_to_facebook_login_fragment)

    /** Opens the payment screen with the payment (and auction) to start. */
    fun macroToAdyenBundle(bundle: MacroBundle): NavDirections = object : NavDirections {
        override val actionId = R.id.macro_to_adyen_bundle
        override val arguments = bundleOf("bundle" to bundle)
    }
}
