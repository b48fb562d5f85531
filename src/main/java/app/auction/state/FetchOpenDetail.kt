/*
 * Loads an auction detail from the resolver's repository using the tab and two owner strings. When
 * the detail names a theme, it loads that theme through messaging, then wraps the detail as an
 * Open result.
 */
package app.auction.state

import app.auction.mapper.AuctionDetail
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

internal class FetchOpenDetail(
    private val activeIndex: AuctionResultResolver,
    private val activeTab: String,
    private val owner: String?,
    private val activeOwner: String?
) : suspend () -> AuctionDetailResult {

    /**
     * The completion argument is ignored.
     */
    constructor(
        activeIndex: AuctionResultResolver,
        activeTab: String,
        owner: String?,
        activeOwner: String?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(activeIndex, activeTab, owner, activeOwner)
    override suspend fun invoke(): AuctionDetailResult {
        var res: AuctionDetail = activeIndex.repository.loadAuctionDetail(
            activeTab,
            owner,
            activeOwner
        )
        val themeName = res.themeName
        // Theme loading completes before the result is returned, so an exception there means no
        // Open result is produced.
        if (themeName != null) {
            activeIndex.messaging.loadTheme(themeName)
        }
        return AuctionDetailResult.Open(res)
    }
}
