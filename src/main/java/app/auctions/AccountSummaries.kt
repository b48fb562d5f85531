package app.auctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.user.repository.UserRepository
import messagecenter.MessageCenter
import summaries.AccountSummary

/**
 * The account screen's counts, loaded each time [started] is set: the customer's dashboard (active lots, whether
 * one is overbid, orders to pay, unread customer-service chat) and the inbox's unread messages. A failed load
 * leaves the last counts shown.
 */
fun accountSummaries(started: LiveData<*>, repository: UserRepository): LiveData<AccountSummary> =
    started.switchMap {
        liveData {
            runCatching { repository.loadDashboard() }.onSuccess {
                val unreadMessages = MessageCenter.shared().inbox.messages.count { message -> message.unread }
                // An overbid lot is what keeps the bids row from being "verified".
                emit(AccountSummary(it.activeLotIds, !it.hasProductsToPay, it.ordersToPay, unreadMessages, it.unreadCount))
            }
        }
    }
