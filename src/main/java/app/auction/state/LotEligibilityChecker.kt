/*
 * Decides the state of a lot's alarm and schedules or cancels the alarm to match. Both check
 * methods learn whether an alarm is set from the first value of the flow built by createRequest,
 * and only true counts as set. checkLotAccess cancels an alarm it finds and always ends in
 * DisabledState. checkLocationAccess schedules an alarm when none is set and maps each failure to
 * a state.
 */
package app.auction.state

import alarm2.AuctionAlarmScheduler
import androidx.core.app.y0_2
import app.auction.mapper.Auction
import app.freshchat.FlowWithMode
import app.lot.errors.InvalidLotException
import app.lot.errors.LotException
import app.lot.errors.ExactAlarmPermissionException
import app.ui3.triggersFor
import crash.CrashReporter
import kotlinx.coroutines.flow.first
import logging.AuctionLogger

internal class LotEligibilityChecker(
    private val lotGateway: AuctionAlarmScheduler,
    private val crashReporter: CrashReporter,
    private val compatHelper: y0_2
) {
    fun createRequest(lotId: String) = FlowWithMode(lotGateway.triggersFor(), lotId, 1)

    /** Cancels the alarm of the lot if one is set. */
    suspend fun checkLotAccess(auction: Auction): AuctionState {
        if (createRequest(auction.lotId).first() == true) lotGateway.cancelAlarm(auction.lotId)
        return DisabledState(auction)
    }

    /** Schedules an alarm for the lot unless one is already set. */
    suspend fun checkLocationAccess(auction: Auction): AuctionState {
        // This check runs before the alarm lookup, so when it fails no flow is read and nothing is
        // scheduled.
        if (!compatHelper.a()) return PermissionRequiredState(auction)

        if (createRequest(auction.lotId).first() == true) return EnabledState(auction)

        return try {
            lotGateway.scheduleAuction(auction)
            EnabledState(auction)
        } catch (e: InvalidLotException) {
            AuctionLogger.warning()
            ErrorState(auction, e)
        } catch (e: ExactAlarmPermissionException) {
            AuctionLogger.warning()
            UnavailableState(auction)
        } catch (e: LotException) {
            crashReporter.report(e)
            AuctionLogger.warning()
            ErrorState(auction, e)
        }
    }
}
