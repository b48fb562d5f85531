package nl.brasario.auctionplatform

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The main graph's global actions. */
object MainNavDirections {
    fun loginFragmentToFacebookLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.login_fragment_to_facebook_login_fragment)
}
