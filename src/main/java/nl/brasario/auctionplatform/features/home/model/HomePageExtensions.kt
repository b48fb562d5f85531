package nl.brasario.auctionplatform.features.home.model

import app.auction.mapper.Auction

/** The page's auctions whose clicks are reported with their list: the day's and recommended auction, then the lists. */
fun HomePage.displayedAuctions(): List<Auction> =
    listOfNotNull(auctionOfTheDay, recommendedAuction) + topFiveLots + newAuctions + popularAuctionList
