/*
 * Takes the first detail emitted and sets the page metadata on the tracker, then sends one
 * screen-view event built from that same detail. The session data is set before trackScreen. The
 * wrapper class runs the function and ignores the scope it is given.
 */
package app.auctiondetail.ui

import analytics2.AuctionDetailScreenView
import timeutil.AuctionTimeUtils
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen

/**
 * Builds and sends the screen-view analytics event for the current auction.
 */
internal suspend fun AuctionDetailViewModel.pageViewTracker() {
    val currencyFormatter = currencyFormatter
    // This suspends until detailFlow emits. If the flow completes without emitting, first() throws
    // NoSuchElementException.
    val auctionDetail = detailFlow().first()
    
    val title = AnalyticsScreen.AUCTION_DETAIL.screenName
    val path = auctionDetail.path
    val age = AnalyticsScreen.AUCTION_DETAIL.screenType
    val pageMetadata = mapOf(
        "app_page_title" to title,
        "app_pagepath" to path,
        "page_type" to age
    )
    
    // Duration is given in whole seconds. For example, a start of 10:00:00 and an expiry of
    // 10:05:30 give 330000 ms / 1000 = "330". It is an empty string when there is no start time.
    val duration = if (auctionDetail.startTime != null) {
        ((auctionDetail.expireTime.time - auctionDetail.startTime.time) / 1000).toString()
    } else ""
    
    val tracker = currencyFormatter.tracker
    tracker.setSessionData(pageMetadata)

    // The code is "0" once the clock says expireTime has passed, and "1" otherwise.
    val auctionType = if (AuctionTimeUtils.isExpired(currencyFormatter.clock, auctionDetail.expireTime)) "0" else "1"
    val isDirectBuy = auctionDetail.directBuyOptions != null
    // This cast needs a SimpleDateFormat, and one formatter is used for both dates. A missing
    // start time gives an empty startDate.
    val isoFormatter = currencyFormatter.dateFormat as SimpleDateFormat
    val startDate = auctionDetail.startTime?.let { isoFormatter.format(it) } ?: ""
    val endDate = isoFormatter.format(auctionDetail.expireTime)
    tracker.trackScreen(
        AuctionDetailScreenView(
            auctionDetail.lotId,
            auctionType,
            isDirectBuy,
            startDate,
            duration,
            endDate,
            auctionDetail.path,
            auctionDetail.productInformation
        )
    )
}

/** The page view as a job the navigation listener launches (NavigationListener). */
class PageViewTracker(
    private val viewModel: AuctionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pageViewTracker()
}
