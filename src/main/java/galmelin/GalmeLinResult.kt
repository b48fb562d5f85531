package galmelin

/**
 * What the active-bid lookup of a lot gives ([usecase.ActiveBidAuctionUseCase]): the lot with its
 * bids ([GalmeLinSuccess]), no active bid to show, or a failed lookup.
 */
abstract class GalmeLinResult
