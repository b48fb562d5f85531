/*
 * Suspend lambda that opens the detail screen for an Auction it receives. It pops the main
 * navigator back to destination 2131362620, then pushes detail arguments built from the auction's
 * ERP product id and product id, with the AUCTION sales method. invoke makes a fresh instance
 * bound to the auction and continuation and runs its body once, synchronously, always returning
 * Unit.
 */
package app.auctions;

import androidx.navigation.NavController;

import app.auction.mapper.Auction;

import app.injection.AuctionDetailArgs;

import app.util.collections.Intrinsics;

import functions.SuspendFunction2;

import outcome.ResultKt;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.main.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProductDeeplinkHandler extends SuspendLambda implements SuspendFunction2 {
        public Object auction;
        public final MainActivity activity;

        public ProductDeeplinkHandler(final MainActivity activity, final Continuation continuation) {
            super(2, continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation create(final Object auction, final Continuation continuation) {
            final ProductDeeplinkHandler productDeeplinkHandler = new ProductDeeplinkHandler(this.activity, continuation);
            // The auction is kept in a field so that invokeSuspend can read it after create.
            productDeeplinkHandler.auction = auction;
            return productDeeplinkHandler;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            final ProductDeeplinkHandler productDeeplinkHandler = (ProductDeeplinkHandler)this.create((Auction)o, (Continuation)o2);
            final Unit unit = Unit.INSTANCE;
            productDeeplinkHandler.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            final Auction auction = (Auction)this.auction;
            final MainActivity activity = this.activity;
            // Popping first, with inclusive false, keeps 2131362620 and puts the detail screen
            // directly above it.
            MainActivity.navigatorOf(activity).popBackStack(2131362620, false);
            final NavController navigator = MainActivity.navigatorOf(activity);
            final String erpProductId = auction.erpProductId;
            // Inlined default arguments (mask 0xa): the product id is passed, the sales method takes its default
            final String productId = (0xa & 4) != 0 ? null : auction.productId;
            final SalesMethod salesMethod;
            // Bit 8 is set in 0xa, so salesMethod is always AUCTION and the null branch never
            // runs.
            if ((0xa & 8) != 0) {
                salesMethod = SalesMethod.AUCTION;
            }
            else {
                salesMethod = null;
            }
            Intrinsics.checkParameterIsNotNull(erpProductId, "erpProductId");
            Intrinsics.checkParameterIsNotNull(salesMethod, "salesMethod");
            // The second argument is always null; the ERP id and sales method have both passed
            // their non-null checks by here.
            navigator.navigate(new AuctionDetailArgs(erpProductId, null, productId, salesMethod));
            return Unit.INSTANCE;
        }
    }
