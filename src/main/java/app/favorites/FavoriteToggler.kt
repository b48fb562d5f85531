/*
 * Adds or removes an auction's product in the favourites store for a logged-in user, records an
 * analytics event on success and turns each failure into an AuctionDetailActions result.
 * Logged-out users get EmailCheckContinuation before any store call. Network IOExceptions become
 * an empty ErrorResult without a crash report. HTTP and ApiError failures are reported, and an
 * HTTP body supplies the message and code of its first listed error.
 */
package app.favorites

import analytics.events.FavoriteActionEvent
import api.ApiError
import app.analytics.Tracker
import app.auction.mapper.Auction
import app.user.repository.UserRepository
import com.brasario.models.common.api.HammerResponse
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import fetch.FavoritesStore
import java.io.IOException
import logging.Logger2
import retrofit2.HttpException

internal class FavoriteToggler(
    private val favoritesStore: FavoritesStore,
    private val analytics: Tracker,
    private val crashReporter: CrashReporter,
    private val errorMapper: B_2,
    private val userRepository: UserRepository,
) {
    /**
     * Returns EmailCheckContinuation early from inside the try, so a logged-out user never reaches
     * the store, the analytics call or any catch branch.
     */
    suspend fun addFavorite(auction: Auction): AuctionDetailActions {
        return try {
            if (!userRepository.isLoggedIn()) return EmailCheckContinuation
            favoritesStore.addFavorite(auction.erpProductId)
            // Tracked only after the store call returns, so a thrown store error skips the event;
            // the true flag marks an add.
            analytics.trackEvent(
                FavoriteActionEvent(true, auction.productInformation, auction.lotId),
            )
            Idle.INSTANCE
        } catch (exception: IOException) {
            // IOExceptions are logged but not sent to the crash reporter, unlike the HTTP and
            // ApiError branches.
            Logger2.log()
            ErrorResult(null, null)
        } catch (exception: HttpException) {
            val errorResponse: HammerResponse? = errorMapper.k(exception)
            // Every step is null-safe: a missing body, an empty errors list or a missing field
            // leaves the message or code null.
            val firstError = errorResponse?.errors?.firstOrNull()
            val errorMessage = firstError?.description
            val errorCode = firstError?.code

            Logger2.log()
            crashReporter.report(exception)
            // Only this code yields EmailSuccessResult instead of an error result. Any other code,
            // including null, becomes ErrorResult.
            if (errorCode == "ErrorFavoritesLimitReached") {
                EmailSuccessResult
            } else {
                ErrorResult(errorMessage, errorCode)
            }
        } catch (exception: ApiError) {
            Logger2.log()
            crashReporter.report(exception)
            ErrorResult(null, null)
        }
    }

    /** Forgets the kept favourites, as at logout. */
    fun clearFavorites() = favoritesStore.clear()

    suspend fun removeFavorite(auction: Auction): AuctionDetailActions {
        return try {
            if (!userRepository.isLoggedIn()) return EmailCheckContinuation
            favoritesStore.removeFavorite(auction.erpProductId)
            // Same order as adding, with false marking a removal.
            analytics.trackEvent(
                FavoriteActionEvent(false, auction.productInformation, auction.lotId),
            )
            Idle.INSTANCE
        } catch (exception: IOException) {
            Logger2.log()
            ErrorResult(null, null)
        } catch (exception: HttpException) {
            val errorResponse: HammerResponse? = errorMapper.k(exception)
            val firstError = errorResponse?.errors?.firstOrNull()
            val errorMessage = firstError?.description
            val errorCode = firstError?.code

            Logger2.log()
            crashReporter.report(exception)
            // Unlike adding, every HTTP error code here becomes ErrorResult.
            ErrorResult(errorMessage, errorCode)
        } catch (exception: ApiError) {
            Logger2.log()
            crashReporter.report(exception)
            ErrorResult(null, null)
        }
    }
}
