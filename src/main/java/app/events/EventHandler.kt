/*
 * Routes values from many flows to their receivers. The integer kind, fixed when the handler is
 * built, decides how emit casts the value and the target and what it does with them. Each branch
 * works on one value type and one receiver type, so a handler only works when its kind and target
 * are paired correctly. A wrong pairing throws ClassCastException on the first value collected.
 * The handler keeps no state besides kind and target, and every effect lands on the target: a
 * stored value, a set of interactions, a channel, the Freshdesk user or the live auction list.
 */
package app.events

import C.i_2
import C.k
import C.m_2
import C.n_2
import C.o_2
import G5.t_2
import Ka.g_2
import Kb.F_2
import La.w_2
import Y.r_2
import Zc.w0_2
import android.content.SharedPreferences
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import auction.AuctionItem
import bidding.BidEvent
import app.auction.event.BidUpdateEvent
import bidding.ConnectionStateEvent
import bidding.LotEndedEvent
import com.brasario.models.auction.map.MapAuction
import com.brasario.models.common.user.User
import com.facebook.AccessToken
import com.freshchat.consumer.sdk.Freshchat
import com.urbanairship.UALog
import e9.C_2
import freshdesk.FreshdeskManager
import app.handlers.h_2
import i5.q_2
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.LiveAuctionsController
import map.MapViewModel
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.settings.model.NotificationSettings
import observe.LiveDataObserveBlock
import profile.ProfileStateObserver
import profile.ui.ProfileViewModel
import app.collections2.A_2
import settings.UserSettingsState
import sync.SettingsSynchronizer
import w0.p0_2

/**
 * Callers must give each kind a target of the type its branch casts to, because nothing checks the
 * pairing before emit runs.
 */
class EventHandler(val kind: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Wrapping a channel always selects kind 8, so every collected value is sent on to that
     * channel, and emit suspends while the channel cannot take it.
     */
    constructor(channel: SendChannel<Any?>) : this(8, channel)

    override suspend fun emit(value: Any?) {
        // Kinds 0 to 13 each have a branch, and any other number falls to else, which expects a
        // BidEvent for a LiveAuctionsController.
        when (kind) {
            0 -> {
                // Going through Number lets an Int source work as well as a Long one; for example,
                // an emitted Int 5 is stored as 5L.
                val longValue: Long = (value as Number).toLong()
                (target as ValueTracker).lastValue = longValue
            }
            1 -> {
                val payloads: List<w_2> = value as List<w_2>
                Aa.c_2.b
                val builder: h_2 = h_2(1)
                // Each payload's c is added to the builder in list order, and an empty list still
                // builds a result and passes it on.
                for (payload: w_2 in payloads) {
                    builder.K(payload.c)
                }
                val merged: Aa.c_2 = builder.y()
                // A failure while applying the merged data is only logged, so the flow keeps being
                // collected.
                try {
                    g_2.i(target as g_2, merged)
                } catch (e: Exception) {
                    UALog.e(e, "Failed to process remote data")
                }
            }
            2 -> {
                val interaction: k = value as k
                val interactions: r_2 = target as r_2
                // Subtypes h_2, d_2 and n_2 add the interaction itself, while i_2, e_2, o_2 and
                // m_2 remove by their a field; any other k is ignored.
                when (interaction) {
                    is C.h_2 -> interactions.add(interaction)
                    is i_2 -> interactions.remove(interaction.a)
                    is C.d_2 -> interactions.add(interaction)
                    is C.e_2 -> interactions.remove(interaction.a)
                    is n_2 -> interactions.add(interaction)
                    is o_2 -> interactions.remove(interaction.a)
                    is m_2 -> interactions.remove(interaction.a)
                }
            }
            3 -> {
                (target as X_2).a(value)
            }
            4 -> {
                val state: UserSettingsState = value as UserSettingsState
                val user: User = state.user
                // The notification settings may be null and go to the synchronizer unchanged.
                val notificationSettings: NotificationSettings? = state.notificationSettings
                val synchronizer: SettingsSynchronizer = target as SettingsSynchronizer
                synchronizer.synchronize(user, state.consentSettings, notificationSettings)
            }
            5 -> {
                // The value carries no data, so each emission only triggers the launch below.
                value as Unit
                val viewModel: ProfileViewModel = target as ProfileViewModel
                val liveData: a0_2 = viewModel.profileState
                val observer: ProfileStateObserver = ProfileStateObserver(viewModel, null)
                // Each Unit emitted launches one more coroutine in viewModelScope that observes
                // profileState, and these coroutines end when that scope is cancelled.
                viewModel.viewModelScope.launch(block = LiveDataObserveBlock(liveData, observer, viewModel, null))
            }
            6 -> {
                val update: e9.n_2? = value as e9.n_2?
                val holder: C_2 = target as C_2
                // The value is stored as it arrives, including null.
                holder.c.set(update)
            }
            7 -> {
                handle(value as A_2)
            }
            8 -> {
                (target as SendChannel<Any?>).send(value)
            }
            9 -> {
                val unit: Unit = value as Unit
                val channel = target as Yc.j_2
                channel.s(unit)
            }
            10 -> {
                val user: User? = value as User?
                val app = target as AuctionPlatformApp
                // A non-null user is pushed to the Freshdesk manager, and null is treated as
                // sign-out in the else branch.
                if (user != null) {
                    app.freshdeskManager.updateUser(user)
                } else {
                    // Clear the Facebook session when the SDK holds a current token
                    if (q_2.o.get()) {
                        val now: Date = AccessToken.l
                        if (F_2.q() != null) {
                            val loginManager: t_2 = t_2.b.c()
                            i5.e_2.f.u().c(null, true)
                            L6.e_2.v(null)
                            i5.g_2.f.k().a(null, true)
                            val editor: SharedPreferences.Editor = loginManager.a.edit()
                            editor.putBoolean("express_login_allowed", false)
                            editor.apply()
                        }
                    }
                    // Sign-out continues here whether or not the Facebook branch above ran.
                    val freshdeskManager: FreshdeskManager = app.freshdeskManager
                    val freshchatInstance: Freshchat = freshdeskManager.freshchat
                    val restoreId: String? = freshchatInstance.user.restoreId
                    // Blank IDs count as absent; for example, a restoreId of "  " becomes null.
                    val safeRestoreId: String? = if (restoreId != null && !restoreId.isBlank()) restoreId else null
                    val externalId: String? = freshchatInstance.user.externalId
                    val safeExternalId: String? = if (externalId != null && !externalId.isBlank()) externalId else null
                    // Both IDs are read before this reset call so that they can still be saved
                    // after it.
                    Freshchat.resetUser(freshdeskManager.context)
                    // Saving needs both IDs, so a user with only an external ID is not kept.
                    if (safeRestoreId != null && safeExternalId != null) {
                        freshdeskManager.userStore.saveUser(safeExternalId, safeRestoreId)
                    }
                }
            }
            11 -> {
                val mapAuction: MapAuction = value as MapAuction
                val viewModel: MapViewModel = target as MapViewModel
                val current: MapAuction? = viewModel.clusterItemsState.value as MapAuction?
                if (current?.productId == mapAuction.productId) {
                    viewModel.clusterItemsState.emit(mapAuction)
                }
            }
            12 -> {
                // The string's content is not read; every emission makes the same j(2) call.
                value as String
                val receiver: sa.j_2 = target as sa.j_2
                receiver.g.j(2)
            }
            13 -> {
                val num: Float = (value as Number).toFloat()
                val p0: p0_2 = target as p0_2
                p0.a.g(num)
            }
            else -> {
                val event = value as BidEvent
                // Debug log of the incoming event
                Ki.a_2.a
                Objects.toString(event)
                z8.d_2.g(arrayOfNulls<Any>(0))
                val controller = target as LiveAuctionsController
                when (event) {
                    is BidUpdateEvent -> {
                        val bidEntity = event.bid
                        // The bid is matched to an auction by comparing erpProductId with the
                        // bid's lotId, and the first match is taken.
                        val auction: AuctionItem? = controller.auctions.find {
                            it.erpProductId == bidEntity.lotId
                        }
                        // When no auction matches, the list stays as it was, but publish below
                        // still runs.
                        if (auction != null) {
                            controller.updateAuction(
                                AuctionItem.copyWith(auction, null, bidEntity.price, null, null, false, null, 262079)
                            )
                        }
                        controller.publish()
                    }
                    is LotEndedEvent -> {
                        // When allowLaughingSecond is false the event is dropped completely, and
                        // publish is not called either.
                        if (event.allowLaughingSecond) {
                            val auction: AuctionItem? = controller.auctions.find {
                                it.erpProductId == event.lotId
                            }
                            if (event.allowLaughingSecond && auction != null) {
                                val nextLot = event.nextLot
                                // The matched auction takes the next lot's id, highest bid and
                                // expiry; with no nextLot nothing changes, but publish still runs.
                                if (nextLot != null) {
                                    controller.updateAuction(
                                        AuctionItem.copyWith(
                                            auction,
                                            nextLot.lotId,
                                            nextLot.highestBidAmount,
                                            nextLot.tsExpires,
                                            null,
                                            false,
                                            null,
                                            261950
                                        )
                                    )
                                }
                            }
                            controller.publish()
                        }
                    }
                    is ConnectionStateEvent -> {
                        // A failed connection passes true and a successful one passes false, so
                        // every auction gets the same flag in the copies below.
                        val failed: Boolean = !event.isSucceed
                        val reversed: MutableList<AuctionItem> = controller.auctions.toMutableList()
                        // A new list of copies replaces the controller's auctions, in the same
                        // order, rather than the existing items being changed in place.
                        val collection: MutableList<AuctionItem> = ArrayList(reversed.size)
                        for (item in reversed) {
                            collection.add(
                                AuctionItem.copyWith(item, null, null, null, null, failed, null, 245759)
                            )
                        }
                        controller.setAuctions(collection)
                        controller.publish()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Emits the item to the target's c first, suspending if needed, then passes the same item to l
     * on its b; the target must be a de.b_2 for both casts.
     */
    suspend fun handle(item: A_2) {
        val flow = (target as de.b_2).c as w0_2
        flow.emit(item)
        ((target as de.b_2).b as E8.b_2).l(item)
    }
}
