/*
 * Gives the language promo dialog its one navigation: an action without arguments to the language
 * and region screen.
 */
package nl.brasario.auctionplatform.features.pritadex.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R

object PritaDexDialogDirections {
    fun actionPritaDexDialogToLanguageRegionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pritaDexDialog_to_languageRegionFragment)
}
