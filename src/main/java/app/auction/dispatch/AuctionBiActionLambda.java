/*
 * Routes two-argument callbacks from auction lists and detail screens to a view model, picking the
 * handler by a kind fixed at construction. Each instance is a Kotlin function reference bound to
 * one receiver. invoke casts that receiver to the type its kind expects: CategoryViewModel,
 * AuctionDetailItemCallbacks, JalviRioViewModel, OrderDetailsViewModel or HomeViewModel. Some
 * kinds launch a coroutine in the view model's scope, so the work stops when that view model is
 * cleared; others call the view model directly. Kinds 11 and 12 track a click, store the chosen
 * auction in the detail view model's snapshot use case and then navigate to the auction detail
 * destination.
 */
package app.auction.dispatch;

import app.home2.HomeViewModel;

import app.category.CategoryFilterLoader;
import app.category.CategoryViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.auction.ui.SuccessResult;





import coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;
import java.util.List;

import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.LocationUpdatesCoroutine;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.PlaceBidLambda;

import app.auction.items.AuctionDetailSource;
import app.auction.items.AuctionItem;

import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

import app.auction.mapper.Auction;

import app.auction.event.BidUpdateEvent;

import app.injection.AuctionDetailArgs;

import app.ui3.AuctionMapper;

import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import android.support.v4.media.session.Preconditions;

/**
 * Extends FunctionReference so the superclass keeps the bound receiver, owner, name and signature
 * passed to the constructor; invoke reads the receiver back through this.receiver.
 */
public final class AuctionBiActionLambda extends FunctionReference implements callback.BiAction {

    /**
     * Selects the branch in invoke. A kind paired with a receiver of another type fails with
     * ClassCastException on its first call, and a kind with no branch throws
     * IllegalStateException.
     */
    public final int kind;

    /**
     * The first six arguments are Kotlin callable-reference metadata, passed unchanged to
     * FunctionReference; receiver must be the object type the chosen kind casts to.
     */
    public AuctionBiActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BidUpdateEvent bidUpdateEvent;
        // Each branch casts obj and obj2 to the types its handler takes, and every handled kind
        // returns Unit.INSTANCE, so callers get no value back beyond completion.
        switch (this.kind) {
            case 4:
                Auction auction3 = (Auction) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                // checkNotNullParameter throws for a null auction, naming it p0, before any view
                // model is touched; a null obj2 has already failed one line earlier when the
                // Boolean is unboxed.
                Intrinsics.checkNotNullParameter(auction3, "p0");
                CategoryViewModel categoryViewModel3 = (CategoryViewModel) this.receiver;
                // getClass() is called only so that a null receiver throws NullPointerException
                // here; its result is discarded.
                categoryViewModel3.getClass();
                // The filter work runs as a CategoryFilterLoader coroutine in the category view
                // model's scope, carrying the auction and the flag.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(categoryViewModel3), null, 0, new CategoryFilterLoader(categoryViewModel3, auction3, booleanValue3, null), 3);
                return Unit.INSTANCE;
            case 10:
                Auction auction8 = (Auction) obj;
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction8, "p0");
                AuctionDetailItemCallbacks auctionDetailCallbacks2 = (AuctionDetailItemCallbacks) this.receiver;
                auctionDetailCallbacks2.getClass();
                // The view model is fetched through the callbacks' fragment on every call rather
                // than held by this object.
                AuctionDetailViewModel viewModel = auctionDetailCallbacks2.fragment.getViewModel();
                // LocationUpdatesCoroutine takes the auction first and the flag last, unlike
                // CategoryFilterLoader, which takes the view model first.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LocationUpdatesCoroutine(auction8, viewModel, null, booleanValue8), 3);
                return Unit.INSTANCE;
            case 11:
                Auction auction9 = (Auction) obj;
                Pair[] params = (Pair[]) obj2;
                Intrinsics.checkNotNullParameter(auction9, "p0");
                Intrinsics.checkNotNullParameter(params, "p1");
                AuctionDetailItemCallbacks auctionDetailCallbacks22 = (AuctionDetailItemCallbacks) this.receiver;
                auctionDetailCallbacks22.getClass();
                SingleAuctionDetailFragment singleAuctionDetailFragment = auctionDetailCallbacks22.fragment;
                // The snapshot list is cleared and its auction set before navigate is called,
                // so both are in place when navigation starts.
                singleAuctionDetailFragment.getViewModel().auctionsSnapshotUseCase.items = null;
                AuctionDetailViewModel viewModel2 = singleAuctionDetailFragment.getViewModel();
                // The buyer list is cast straight to List, so a null value reaches
                // trackAuctionClick unchanged.
                List buyDigitsListDeals = (List) viewModel2.buyerLiveData.getValue();
                // RecentlyViewed is passed as both label arguments, and the click is tracked
                // before the snapshot auction is set and before navigation.
                viewModel2.priceFormatter.trackAuctionClick(auction9, buyDigitsListDeals, "RecentlyViewed", "RecentlyViewed");
                singleAuctionDetailFragment.getViewModel().auctionsSnapshotUseCase.auction = AuctionMapper.toAuctionMini(auction9);
                NavController navController = Preconditions.findNavController(singleAuctionDetailFragment);
                SalesMethod salesMethod = SalesMethod.AUCTION;
                String erpProductId = auction9.erpProductId;
                // erpProductId is checked only after the snapshot auction has been set, so a null
                // id throws before navigate but leaves that auction stored.
                Intrinsics.checkNotNullParameter(erpProductId, "erpProductId");
                Intrinsics.checkNotNullParameter(salesMethod, "salesMethod");
                // Arrays.copyOf gives FragmentNavigatorExtras its own copy of the shared-element
                // pairs, as a Kotlin spread would. The arguments always carry a null second field
                // and SalesMethod.AUCTION.
                navController.navigate(new AuctionDetailArgs(erpProductId, null, auction9.productId, salesMethod), FragmentNavigatorExtrasKt.FragmentNavigatorExtras(Arrays.copyOf(params, params.length)));
                return Unit.INSTANCE;
            // Same flow as kind 11, except that the tracked list comes from dealLiveData and the
            // label is RecommendationsActiveAuction.
            case 12:
                Auction auction10 = (Auction) obj;
                Pair[] params2 = (Pair[]) obj2;
                Intrinsics.checkNotNullParameter(auction10, "p0");
                Intrinsics.checkNotNullParameter(params2, "p1");
                AuctionDetailItemCallbacks auctionDetailCallbacks23 = (AuctionDetailItemCallbacks) this.receiver;
                auctionDetailCallbacks23.getClass();
                SingleAuctionDetailFragment singleAuctionDetailFragment2 = auctionDetailCallbacks23.fragment;
                singleAuctionDetailFragment2.getViewModel().auctionsSnapshotUseCase.items = null;
                AuctionDetailViewModel viewModel3 = singleAuctionDetailFragment2.getViewModel();
                Object dealValue = viewModel3.dealLiveData.getValue();
                // Only a SuccessResult yields a list. If dealLiveData holds null or any other
                // value, recommendations is null and the click is tracked without a list.
                SuccessResult successResult = dealValue instanceof SuccessResult ? (SuccessResult) dealValue : null;
                List recommendations = successResult != null ? (List) successResult.data : null;
                viewModel3.priceFormatter.trackAuctionClick(auction10, recommendations, "RecommendationsActiveAuction", "RecommendationsActiveAuction");
                singleAuctionDetailFragment2.getViewModel().auctionsSnapshotUseCase.auction = AuctionMapper.toAuctionMini(auction10);
                NavController navController2 = Preconditions.findNavController(singleAuctionDetailFragment2);
                SalesMethod salesMethod2 = SalesMethod.AUCTION;
                String erpProductId2 = auction10.erpProductId;
                Intrinsics.checkNotNullParameter(erpProductId2, "erpProductId");
                Intrinsics.checkNotNullParameter(salesMethod2, "salesMethod");
                navController2.navigate(new AuctionDetailArgs(erpProductId2, null, auction10.productId, salesMethod2), FragmentNavigatorExtrasKt.FragmentNavigatorExtras(Arrays.copyOf(params2, params2.length)));
                return Unit.INSTANCE;
            case 13:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "p0");
                Intrinsics.checkNotNullParameter(str4, "p1");
                AuctionDetailItemCallbacks auctionDetailCallbacks24 = (AuctionDetailItemCallbacks) this.receiver;
                auctionDetailCallbacks24.getClass();
                AuctionDetailViewModel viewModel4 = auctionDetailCallbacks24.fragment.getViewModel();
                // PlaceBidLambda runs in the detail view model's scope with both strings in the
                // order they arrive, so the bid is placed asynchronously and this call returns at
                // once.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel4), null, 0, new PlaceBidLambda(viewModel4, str3, str4, null), 3);
                return Unit.INSTANCE;
            case 7:
                Auction auction5 = (Auction) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction5, "p0");
                // The nearby list's favourite switch: the view model's toggleFavorite.
                ((app.home3.JalviRioViewModel) this.receiver).toggleFavorite(auction5, booleanValue5);
                return Unit.INSTANCE;
            case 6: {
                // The order details' auction link (an order line's erpProductId and productId): the auction's detail page.
                String lineErpProductId = (String) obj;
                String lineProductId = (String) obj2;
                Intrinsics.checkNotNullParameter(lineErpProductId, "p0");
                Intrinsics.checkNotNullParameter(lineProductId, "p1");
                ((app.orderdetails.OrderDetailsViewModel) this.receiver).openAuction(lineErpProductId, lineProductId);
                return Unit.INSTANCE;
            }
            case 5:
                Auction auction4 = (Auction) obj;
                ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction4, "p0");
                HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                // The home row's heart: HomeAuctionSuspend, the first commit's coroutine for it, is in no
                // file; the view model's toggle stores the other state of the auction's favourite.
                homeViewModel2.toggleFavorite(AuctionMapper.toAuctionMini(auction4));
                return Unit.INSTANCE;
            // Every kind without its own branch, whether listed here or not, throws
            // IllegalStateException naming the kind, so a wrong kind fails on its first invoke.
            case 0: case 1: case 2: case 3: case 8: case 9: case 14: case 15: case 16: case 17: default:
                throw new IllegalStateException("kind " + this.kind + " is in AuctionBiActionLambdaLibraryCopies, left out of the build");
        }
    }
}
