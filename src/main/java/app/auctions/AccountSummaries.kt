package app.auctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.user.repository.UserRepository
import summaries.AccountSummary

/**
 * The account screen's counts, loaded from the customer's dashboard each time [started] is set; a
 * failed load leaves the last counts shown.
 */
fun accountSummaries(started: LiveData<*>, repository: UserRepository): LiveData<AccountSummary> =
    started.switchMap {
        liveData {
            runCatching { repository.loadDashboard() }.onSuccess {
                // An overbid lot is what keeps the bids row from being "verified".
                emit(AccountSummary(it.activeLotIds, !it.hasProductsToPay, it.ordersToPay, it.unreadCount, it.auctionsCount))
            }
        }
    }
