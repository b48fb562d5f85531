package app.auction.mapper

import com.brasario.models.auction.api.AuctionDetailResponse

/** The Kotlin extension forms of the Java mappers, as their Kotlin callers call them. */
fun AuctionDetailResponse.toLotDetail(ignoreLotsRunning: Boolean): AuctionDetail =
    AuctionDetailMapper.toLotDetail(this, ignoreLotsRunning)

fun AuctionDetail.toSummary(): Auction = AuctionDetailMapper.toSummary(this)

fun AuctionDetailResponse.Lot.toSummary(): Auction = LotSummaryMapper.toSummary(this)
