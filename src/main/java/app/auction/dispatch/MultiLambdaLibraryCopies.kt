/*
 * One two-argument function object serves many different callbacks: caseId, fixed at construction,
 * picks the branch of invoke, and receiver holds the one captured object that branch needs, such
 * as a fragment, a string or a state holder. Each branch casts p1, p2 and receiver to the types it
 * expects, so a caller must pair a caseId with matching arguments or a ClassCastException follows.
 * Several branches handle an auction tap in a list screen by updating the view model and opening
 * the detail screen with shared-element extras. Others are Compose content bodies, snapshot
 * observers, fold steps and paging callbacks.
 */
package app.auction.dispatch

import android.view.View
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadType
import analytics.events.SpinNowEvent
import jalvirio.favoriteProductHandler
import items.AuctionItem
import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui3.AuctionMapper
import mapper.IndexedListTask
import app.auction.mapper.Auction
import nl.brasario.auctionplatform.features.alarm.presentation.AlarmFragment
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod
import nl.brasario.auctionplatform.features.category.model.CategoryPage
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment
import nl.brasario.auctionplatform.features.gamification.scorecard.presentation.ScorecardFragment
import nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation.SpinWheelDialog
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import app.injection.AuctionDetailArgs
import productlist.ProductListFragment
import app.auction.ui.Result
import scorecardmenu.ScorecardPopup
import tasks.TaskRunner
import theme.AppTextStyles
import theme.AppTheme
import app.theme2.ThemeHolder


/**
 * The Lambda base is given arity 2 to match the Function2 invoke; caseId and receiver never change
 * after construction.
 */
class MultiLambdaLibraryCopies(
    val caseId: Int,
    val receiver: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Dispatch is on caseId alone; p1 and p2 mean something different in each branch.
        when (caseId) {
            // Bids-list tap: the click is reported to the view model, and openedAuction.current is
            // set to the mapped mini auction before navigating, so it is in place when the detail
            // screen opens.
            0 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as BidsFragment
                p.viewModel.onAuctionClicked(t)
                p.viewModel.openedAuction.current = AuctionMapper.toAuctionMini(t)
                // The detail args carry the ERP and product ids with sales method AUCTION; the
                // pairs in u are spread into the extras as view and transition-name pairs.
                p.findNavController().navigate(
                    AuctionDetailArgs(t.erpProductId, null, t.productId, SalesMethod.AUCTION),
                    FragmentNavigatorExtras(*u)
                )
                return Unit
            }
            // Same tap flow as case 0 for the favorites screen, whose view model is reached
            // through getViewModel().
            1 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as FavoritesFragment
                p.getViewModel().onAuctionClicked(t)
                p.getViewModel().openedAuction.current = AuctionMapper.toAuctionMini(t)
                p.findNavController().navigate(
                    AuctionDetailArgs(t.erpProductId, null, t.productId, SalesMethod.AUCTION),
                    FragmentNavigatorExtras(*u)
                )
                return Unit
            }
            // Same tap flow for the auctions screen.
            2 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as AuctionsFragment
                p.getViewModel().onAuctionClicked(t)
                p.getViewModel().openedAuction.current = AuctionMapper.toAuctionMini(t)
                p.findNavController().navigate(
                    AuctionDetailArgs(t.erpProductId, null, t.productId, SalesMethod.AUCTION),
                    FragmentNavigatorExtras(*u)
                )
                return Unit
            }
            // Compose body showing receiver, which must be a String, in the title text style. The
            // changed flags are masked with 11, and a result of 2 means no input changed, so a
            // skipping composer skips the whole group.
            3 -> {
                val p0 = p1 as Composer
                val p1i = (p2 as Number).toInt()
                if (((p1i and 11) == 2 && p0.skipping)) p0.skipToGroupEnd()
                else {
                    val modifier = Modifier
                    // the theme's typography is read before the text style is resolved
                    (p0.consume(ThemeHolder.local) as AppTheme).typography
                    val style = AppTextStyles.title(p0)
                    val textAlign = O0.i_2(3)
                    M.V0_2.b(
                        receiver as String, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0,
                        null, style, p0, 48, 3072, 56828
                    )
                }
                return Unit
            }
            // Spin action in the spin-wheel dialog: the SpinNowEvent is dispatched before
            // navigation starts.
            5 -> {
                val p0 = p1 as View
                val p1b = p2 as Boolean
                val p = receiver as SpinWheelDialog
                p.viewModel.analytics.dispatcher.dispatch(SpinNowEvent)
                O.m_2.z(R.id.nav_graph_main, p.findNavController())
                return Unit
            }
            6 -> {
                val contextScaleSeed = (p1 as P0.k).a
                // The low 32 bits of p1's packed value are read as an int and halved, then scaled
                // by 1 plus receiver's a. For example, a low half of 200 and a of 0.5 give (1 +
                // 0.5) × 100 = 150, which is rounded and passed with 0 to build the result.
                val contextScaleFloat =
                    (((1 + (receiver as a0.c_2).a) * (((contextScaleSeed and 4294967295L).toInt() / 2.0f)))).toFloat()
                val contextScaleFunction =
                    o0.c_2.c(
                        0,
                        contextScaleFloat.roundToInt()
                    )
                val contextScaleVal = P0.i_2(contextScaleFunction)
                return contextScaleVal
            }
            7 -> {
                val u = (p1 as P0.k).a
                val t = p2 as P0.l_2
                // The packed value from p1 and p2 go to receiver's a with 0 as its first argument,
                // and the result is wrapped by P0.i_2.
                val scaleFunction = (receiver as a0.d_2).a(0L, u, t)
                val scaleVal = P0.i_2(scaleFunction)
                return scaleVal
            }
            8 -> {
                val cellBuilder = receiver as H.f0_2
                val keyValueElementIndex = (p2 as f0.c_2).a
                cellBuilder.f(keyValueElementIndex)
                return Unit
            }
            // Compose body that emits one layout node whose measure policy comes from a horizontal
            // arrangement and a vertical alignment, then calls receiver inside it. Here the
            // changed flags are masked with 3, not 11.
            9 -> {
                val c = p1 as Composer
                val a = (p2 as Number).toInt()
                if ((a and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val horizontalArrangement = D.e_2.b
                    val verticalAlignment = a0.a_2.h
                    c.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = D.M_2.a(horizontalArrangement, verticalAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val factory = v0.i_2.b
                    val skippableContent = t0.T_2.h(modifier)
                    if (c.applier !is Applier<*>) {
                        O.r_2.E()
                        throw NullPointerException()
                    }
                    c.startReusableNode()
                    // A fresh node is made from factory only while inserting; on recomposition the
                    // node already at this position is reused.
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    O.r_2.O(v0.i_2.e, c, measurePolicy)
                    O.r_2.O(v0.i_2.d, c, localMap)
                    val setCompositeKeyHash = v0.i_2.f
                    // The key hash is written on first insert or when the remembered value
                    // differs, so an unchanged node is not touched again.
                    if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                        t0.E_2.n(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                    }
                    t0.E_2.o(0, skippableContent, O.v0_2(c), c, 2058660585)
                    // receiver must take a scope, the composer and a changed mask; 6 is passed as
                    // that mask.
                    val p = receiver as Function3<Any?, Composer, Int, Any?>
                    p.invoke(D.N_2.a, c, 6)
                    // Closes the groups and the node opened above; without this the composer's
                    // group nesting would be unbalanced.
                    t0.E_2.q(c, false, true, false, false)
                }
                return Unit
            }
            10 -> {
                val p0 = p1 as Composer
                val p1i = (p2 as Number).toInt()
                if (((p1i and 11) == 2 && p0.skipping)) {
                    p0.skipToGroupEnd()
                    return Unit
                } else throw NullPointerException()
            }
            // Apply observer: under the lock p.b, and only while p.r's state compares at or above
            // Idle, each changed object in p1 is added to p.g, except a Y.B_2 whose d(1) is false.
            // Then p.x() may return a continuation to resume.
            11 -> {
                val p0c = p1 as Set<*>
                val p = receiver as O.q0_2
                var toResume: Continuation<Unit>? = null
                synchronized(p.b) {
                    if (p.r.value as O.k0_2 >= O.k0_2.Idle) {
                        // For a Q.b_2, the first a slots of its array b are walked by index; both
                        // loops apply the same filter.
                        if (p0c is Q.b_2) {
                            val src = p0c
                            for (i in 0 until src.a) {
                                val type = src.b[i]
                                if (type !is Y.B_2 || type.d(1)) p.g.add(type)
                            }
                        } else {
                            for (type in p0c) {
                                if (type !is Y.B_2 || type.d(1)) p.g.add(type)
                            }
                        }
                        toResume = p.x()
                    }
                }
                // Resumed after leaving the synchronized block, so the resumed work never runs
                // while p.b is held.
                toResume?.resume(Unit)
                return Unit
            }
            // At most one call: as soon as any element is not a Y.B_2, or has d(4) true, the whole
            // set goes to receiver's s and the loop stops. An empty set makes no call.
            12 -> {
                val p0i = p1 as Set<*>
                for (type in p0i) {
                    if (type !is Y.B_2 || type.d(4)) {
                        (receiver as Yc.j_2).s(p0i)
                        break
                    }
                }
                return Unit
            }
            // Lock-free merge into the atomic reference p.b: null becomes the set itself, a single
            // set becomes a two-item list, and a list gets the set appended. For example, sets A
            // then B leave [A, B].
            15 -> {
                val p0 = p1 as Set<*>
                val p = receiver as Y.w_2
                while (true) {
                    val snapshot = p.b.get()
                    val update = when {
                        snapshot == null -> p0
                        snapshot is Set<*> -> listOf(snapshot, p0)
                        snapshot is List<*> -> snapshot + listOf(p0)
                        else -> {
                            O.r_2.w("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // A failed compare-and-set retries only while p.b still holds snapshot;
                    // otherwise the outer loop rebuilds update from the new value. Only after a
                    // successful publish can p.a be called.
                    do {
                        if (p.b.compareAndSet(snapshot, update)) {
                            if (Y.w_2.a(p)) p.a.invoke(Tb.O_2(11, p))
                            return Unit
                        }
                    } while (p.b.get() === snapshot)
                }
            }
            // Fold step over modifier elements: p1 is the modifier so far and p2 the next element.
            // For an a0.g_2, its factory e builds a modifier with receiver's composer, and
            // materialize expands it; any other element is appended as it is.
            16 -> {
                val outer = p1 as Modifier
                val p1 = p2 as Modifier.Element

                val contextElement = if (p1 is a0.g_2) {
                    val factory = p1.e as Function3<Modifier, Composer, Int, Modifier>
                    val composer = (((receiver as Composer)))
                    composer.materialize(factory.invoke(Modifier, composer, 0))
                } else p1

                return outer.then(contextElement)
            }
            // Fold step that counts context elements, checking p2 against the element with the
            // same key in receiver's map b. A mismatch on a non-Job key returns Integer.MIN_VALUE,
            // which keeps the folded count negative.
            17 -> {
                val p0 = p1 as Int
                val func = p2 as CoroutineContext.Element
                val key = func.key
                val contextElement = (receiver as ad.C_2).b[key]
                return when (key) {
                    Job -> {
                        val sCopy = contextElement as Job?
                        var sCopyParent = func as Job?
                        while (sCopyParent != null) {
                            // The parent walk stops at the stored job or at the first job that is
                            // not a bd.s_2. Running out of parents ends at null, which matches
                            // only when no job is stored.
                            if (sCopyParent == sCopy || sCopyParent !is bd.s_2) break
                            sCopyParent = sCopyParent.parent
                        }
                        if (sCopyParent != sCopy) {
                            error(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $sCopyParent, expected child of $sCopy.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            )
                        }
                        if (sCopy == null) p0 else p0 + 1
                    }
                    else -> if (func != contextElement) Integer.MIN_VALUE else p0 + 1
                }
            }
            // Alarm overview tap: unlike the other list branches, the click is tracked with
            // trackSelectItem. The alarms list is passed only when the view model's value is a
            // Result.Success; otherwise null is passed.
            18 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as AlarmFragment
                val alarms = (p.viewModel.alarms.value as? Result.Success<*>)?.data as List<*>?
                p.viewModel.tracker.trackSelectItem(t, alarms, null, "AlarmOverview")
                p.viewModel.openedAuction.current = AuctionMapper.toAuctionMini(t)
                p.findNavController().navigate(
                    AuctionDetailArgs(
                        t.erpProductId,
                        null,
                        t.productId,
                        SalesMethod.AUCTION,
                    ),
                    FragmentNavigatorExtras(*u)
                )
                return Unit
            }
            // The PREPEND check applies to a and the APPEND check to b, each separately. When
            // f2.E_2.d returns true, the holder's a becomes receiver and receiver is passed to its
            // b.l, so one end may update while the other does not.
            19 -> {
                val a = p1 as f2.G_2
                val b = p2 as f2.G_2
                if (f2.E_2.d(receiver as f2.N1_2, a.a, LoadType.PREPEND)) {
                    a.a = receiver
                    a.b.l(receiver)
                }
                if (f2.E_2.d(receiver, b.a, LoadType.APPEND)) {
                    b.a = receiver
                    b.b.l(receiver)
                }
                return Unit
            }
            // Only p2 is read, as a nullable index; it is queued with the value 6 and the receiver
            // list as an IndexedListTask.
            20 -> {
                val p1i = p2 as Int?
                TaskRunner.run(
                    IndexedListTask(
                        p1i,
                        6,
                        receiver as List<*>
                    )
                )
                return Unit
            }
            // Same tap flow as case 0 for the product list screen.
            21 -> {
                val t = p1 as Auction
                val u = p2 as Array<out Pair<View, String>>
                val p = receiver as ProductListFragment
                p.viewModel.onAuctionClicked(t)
                p.viewModel.openedAuction.current = AuctionMapper.toAuctionMini(t)
                p.findNavController().navigate(
                    AuctionDetailArgs(t.erpProductId, null, t.productId, SalesMethod.AUCTION),
                    FragmentNavigatorExtras(*u)
                )
                return Unit
            }
            // Compose body that, unless skipping with nothing changed, calls receiver's a with 8
            // and the composer.
            22 -> {
                val p0 = p1 as Composer
                val p1i = (p2 as Number).toInt()
                if (((p1i and 11) == 2 && p0.skipping)) p0.skipToGroupEnd()
                else (receiver as w0.a_2)
                    .a(8, p0)
                return Unit
            }
            // Scorecard menu: when p2 is true it navigates directly. Otherwise the previous popup
            // is dismissed before a new one is built at the anchor, so the field never holds two
            // open popups, and chosen options go to the view model.
            23 -> {
                val anchor = p1 as View
                val isAllPlayers = p2 as Boolean
                val p = receiver as ScorecardFragment
                if (isAllPlayers) {
                    O.m_2.z(2131361915, p.findNavController())
                } else {
                    p.popupMenu?.dismiss()
                    p.popupMenu = ScorecardPopup(p.requireContext(), anchor) {
                        p.viewModel.onOptionSelected(it)
                    }
                    // The popup opens as a drop-down at its own anchor, with zero offsets.
                    PopupWindowCompat.showAsDropDown(
                        p.popupMenu!!,
                        (p.popupMenu as ScorecardPopup).anchor,
                        0,
                        0,
                        8388611
                    )
                }
                return Unit
            }
            else -> {
                // Any other caseId reads p1 and p2 as enter/exit states. It returns true only when
                // both are PostExit and receiver's a.c is false; for example, PreEnter and
                // PostExit give false.
                val p0 = p1 as EnterExitState
                val p1t = p2 as EnterExitState
                return if (p0 == EnterExitState.PostExit && p1t == EnterExitState.PostExit &&
                    !(receiver as y.B_2)
                    .a.c
                ) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
