package usecase

import activebidresult.GalmeLinFailure
import activebidresult.GalmeLinUnavailable
import app.auction.mapper.BidRecord
import app.auction.mapper.toSummary
import app.continuations.AuctionRepository
import app.user.repository.UserRepository
import galmelin.GalmeLinResult
import galmelin.GalmeLinSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import logging.Logger
import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction

/**
 * A lot's active bid as the bid notification shows it: the lot, its highest bid and the one before,
 * and the signed-in user, read from the server.
 */
class ActiveBidAuctionUseCase(
    private val auctionRepository: AuctionRepository,
    private val userRepository: UserRepository,
) {

    /** Unavailable while no one is signed in or the lot has no bids; a refused or failed read is a failure. */
    suspend fun getGalmeLinAuction(lotId: String): GalmeLinResult = try {
        val user = userRepository.getUserFlow().first()
        val detail = auctionRepository.getAuctionDetail(lotId)
        @Suppress("UNCHECKED_CAST")
        val bids = (detail.bidHistory as List<BidRecord>).sortedByDescending { it.price }
        if (user == null || bids.isEmpty()) {
            GalmeLinUnavailable
        } else {
            val auction = detail.toSummary()
            GalmeLinSuccess(GalmeLinAuction(auction, auction.categoryId, bids.getOrNull(1), bids[0], user))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.warn(e)
        GalmeLinFailure
    }

    suspend fun execute(lotId: String): GalmeLinResult = getGalmeLinAuction(lotId)
}
