/*
 * Tab states in declaration order; @Keep stops shrinkers renaming them.
 */
package nl.brasario.auctionplatform.features.recent.presentation

import androidx.annotation.Keep

@Keep
enum class SelectedTab {
    NONE,
    RECENTS,
    FAVORITES,
    BIDS,
}
