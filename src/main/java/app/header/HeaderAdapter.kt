package app.header

import list.ItemSection
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import theme.StringResolver

/**
 * The nearby screen's list: the listing's name, then a row for each auction around the location
 * (its title); nothing while the screen loads, asks for a location or finds none. The screen hands
 * it its theme's resolver.
 */
class HeaderAdapter(val stringResolver: StringResolver) : ItemSection() {

    fun bind(state: JalviRioScreenState) {
        val success = state as? JalviRioScreenState.Success
        update(
            if (success == null) emptyList()
            else listOf(AreaTextItem(success.listingName)) + success.locationAuctions.map { AreaTextItem(it.auction.title) }
        )
    }
}
