/*
 * Adapts several view-model and helper methods to one two-argument Kotlin function type, and the
 * kind value given at construction picks the behaviour. invoke casts its two arguments and the
 * bound receiver to the types the chosen kind expects, so each kind must be paired with a matching
 * receiver and argument order. Most kinds start a coroutine in the receiver's viewModelScope and
 * return Unit at once. Kinds 14 and 17 return an updated auction detail or map auction instead of
 * Unit, and kind 15 rewrites LiveData in place. A kind with no case of its own falls to the
 * default branch, which navigates.
 */
package app.auction.dispatch;

import app.category.CategoryFilterLoader;
import app.category.CategoryViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import app.auction.ui.ErrorResult;
import app.auction.ui.Result;

import app.home2.HomeViewModel;
import app.home2.HomeAuctionSuspend;

import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.OrderDownloadSuspend;

import app.home3.JalviRioViewModel;

import navigation.ShowMessageEvent;

import messages.ShapeAppearance;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brasario.models.auction.map.MapAuction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.LocationUpdatesCoroutine;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.PlaceBidLambda;

import app.auction.items.AuctionDetailSource;
import app.auction.items.AuctionItem;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction;
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions;

import app.auction.state.AuctionResultResolver;

import app.auction.mapper.Auction;
import app.auction.mapper.AuctionDetail;
import app.auction.mapper.BidRecord;

import app.auction.event.BidUpdateEvent;

import bids.ui.PlaceBidJob;
import bids.ui.AuctionsViewModel;

import app.collections2.CollectionPlus;

import app.map.AuctionSocketHolder;

import app.injection.AuctionDetailArgs;

import app.ui3.AuctionMapper;

import androidx.navigation.NavController;

import extras.NavigatorExtrasBuilder;

import android.support.v4.media.session.Preconditions;

import routing.NavigationHandler;
import labels.LabelProvider;

import sections.SectionViewModel;
import sections.SectionUpdateSuspend;

import app.auction.AuctionViewModel;
import app.auction.AuctionUpdateSuspend;

import app.recent.RecentAuctionsViewModel;
import app.recent.BidPlacedSuspend;
import app.recent.BidStatusSuspend;
import app.recent.AuctionRefreshSuspend;

import errors.IllegalStateExceptionHelper;

/**
 * Extending FunctionReference keeps the receiver, owner, name and signature in the superclass;
 * receiver is the object each branch casts and acts on.
 */
public final class AuctionBiActionLambdaLibraryCopies extends FunctionReference implements Function2 {

    /**
     * Selects the switch branch in invoke; being final, it cannot change after construction.
     */
    public final int kind;

    /**
     * arity, receiver, owner, name, signature and flags go unchanged to FunctionReference; only
     * kind is stored here.
     */
    public AuctionBiActionLambdaLibraryCopies(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Arguments arrive untyped, so a value of the wrong type for the chosen kind fails with
     * ClassCastException. A null where a parameter is checked fails in
     * Intrinsics.checkNotNullParameter before any work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by kinds 14 and 17, which both take the bid update as their first argument.
        BidUpdateEvent bidUpdateEvent;
        switch (this.kind) {
            // Kinds 0, 1, 15 and 16 take the integer first and the auction second; intValue
            // accepts any Number subtype.
            case 0:
                int intValue = ((Number) obj).intValue();
                GalmeLinAuction galmeLinAuction = (GalmeLinAuction) obj2;
                Intrinsics.checkNotNullParameter(galmeLinAuction, "p1");
                RecentAuctionsViewModel recentAuctionsViewModel = (RecentAuctionsViewModel) this.receiver;
                // getClass() dereferences the receiver, so a null receiver throws
                // NullPointerException here rather than inside the coroutine.
                recentAuctionsViewModel.getClass();
                // The launched coroutine does the bid work; invoke returns Unit without waiting
                // for it to finish.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(recentAuctionsViewModel), null, 0, new BidPlacedSuspend(recentAuctionsViewModel, galmeLinAuction, intValue, null), 3);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                Auction auction11 = (Auction) obj2;
                Intrinsics.checkNotNullParameter(auction11, "p1");
                RecentAuctionsViewModel recentAuctionsViewModel2 = (RecentAuctionsViewModel) this.receiver;
                recentAuctionsViewModel2.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(recentAuctionsViewModel2), null, 0, new BidStatusSuspend(recentAuctionsViewModel2, auction11, intValue2, null), 3);
                return Unit.INSTANCE;
            // Kinds 2, 3, 8 and 9 take the auction first and a boolean flag second, the reverse
            // order of kinds 0 and 1.
            case 2:
                Auction auction = (Auction) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction, "p0");
                RecentAuctionsViewModel recentAuctionsViewModel3 = (RecentAuctionsViewModel) this.receiver;
                recentAuctionsViewModel3.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(recentAuctionsViewModel3), null, 0, new AuctionRefreshSuspend(recentAuctionsViewModel3, auction, booleanValue, null), 3);
                return Unit.INSTANCE;
            // Identical steps to kind 2, starting the same AuctionRefreshSuspend.
            case 3:
                Auction auction2 = (Auction) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction2, "p0");
                RecentAuctionsViewModel recentAuctionsViewModel4 = (RecentAuctionsViewModel) this.receiver;
                recentAuctionsViewModel4.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(recentAuctionsViewModel4), null, 0, new AuctionRefreshSuspend(recentAuctionsViewModel4, auction2, booleanValue2, null), 3);
                return Unit.INSTANCE;
            // The message event is sent to the navigator before the download coroutine is
            // launched, so the message is queued first; str2 feeds both the message and the
            // download.
            case 6:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(str2, "p1");
                OrderDetailsViewModel orderDetailsViewModel2 = (OrderDetailsViewModel) this.receiver;
                orderDetailsViewModel2.getClass();
                ShowMessageEvent showMessageEvent = new ShowMessageEvent(ShapeAppearance.create(str, str2));
                orderDetailsViewModel2.navigator.send(showMessageEvent);
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(orderDetailsViewModel2), null, 0, new OrderDownloadSuspend(orderDetailsViewModel2, str2, null), 3);
                return Unit.INSTANCE;
            // Same auction-plus-flag shape as kind 2, but the work runs in a section view model;
            // kind 9 does the same for an auction view model.
            case 8:
                Auction auction6 = (Auction) obj;
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction6, "p0");
                SectionViewModel sectionViewModel2 = (SectionViewModel) this.receiver;
                sectionViewModel2.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(sectionViewModel2), null, 0, new SectionUpdateSuspend(sectionViewModel2, auction6, booleanValue6, null), 3);
                return Unit.INSTANCE;
            case 9:
                Auction auction7 = (Auction) obj;
                boolean booleanValue7 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(auction7, "p0");
                AuctionViewModel auctionViewModel2 = (AuctionViewModel) this.receiver;
                auctionViewModel2.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(auctionViewModel2), null, 0, new AuctionUpdateSuspend(auctionViewModel2, auction7, booleanValue7, null), 3);
                return Unit.INSTANCE;
            // Returns a new Open result rather than Unit. The incoming bid is added to the
            // existing bids, and the current price follows the best bid of the combined list.
            case 14:
                bidUpdateEvent = (BidUpdateEvent) obj;
                AuctionDetailResult auctionDetailResult = (AuctionDetailResult) obj2;
                Intrinsics.checkNotNullParameter(bidUpdateEvent, "p0");
                Intrinsics.checkNotNullParameter(auctionDetailResult, "p1");
                ((AuctionResultResolver) this.receiver).getClass();
                AuctionDetail auctionDetail = auctionDetailResult.getAuctionDetail();
                ArrayList bids = CollectionPlus.plus((Collection) auctionDetail.bids, bidUpdateEvent.bid);
                // pick the bid with the highest price, the first one on ties
                Iterator iterator = bids.iterator();
                Object highest;
                if (!iterator.hasNext()) {
                    highest = null;
                } else {
                    highest = iterator.next();
                    if (iterator.hasNext()) {
                        int highestPrice = ((BidRecord) highest).price;
                        do {
                            Object next = iterator.next();
                            int price = ((BidRecord) next).price;
                            // Strict less-than keeps the earlier bid on equal prices: existing
                            // prices 100, 150, 150 plus a new bid of 120 select the first 150.
                            if (highestPrice < price) {
                                highest = next;
                                highestPrice = price;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // highestBid is null only when the combined list is empty, and currentPrice then
                // keeps its old value.
                BidRecord highestBid = (BidRecord) highest;
                // With the example above, currentPrice becomes 150 and bids becomes the four-entry
                // combined list.
                AuctionDetail updatedDetail = AuctionDetail.copy$default(auctionDetail, null, highestBid != null ? Integer.valueOf(highestBid.price) : auctionDetail.currentPrice,
                        bids, false, null, -541065217, 8191);
                return new AuctionDetailResult.Open(updatedDetail);
            // Records the bid position by lot id, then re-emits mergedAuctions so observers see
            // the position applied.
            case 15:
                int intValue3 = ((Number) obj).intValue();
                GalmeLinAuction galmeLinAuction2 = (GalmeLinAuction) obj2;
                Intrinsics.checkNotNullParameter(galmeLinAuction2, "p1");
                AuctionsViewModel auctionsViewModel = (AuctionsViewModel) this.receiver;
                auctionsViewModel.getClass();
                // put replaces any earlier position for the same lotId, so only the latest
                // position per lot is kept.
                auctionsViewModel.bidPositions.put(galmeLinAuction2.getAuction().lotId, Integer.valueOf(intValue3));
                MutableLiveData mergedAuctions = auctionsViewModel.mergedAuctions;
                Result current = (Result) mergedAuctions.getValue();
                Result updated;
                // Each state maps to itself. An error is rebuilt with the same error, Loading is
                // kept, a success is re-run through applyBidPositions, and null stays null; any
                // other Result subtype throws.
                if (current != null) {
                    if (current instanceof ErrorResult) {
                        updated = new ErrorResult(((ErrorResult) current).error);
                    } else {
                        Loading idle = Loading.INSTANCE;
                        if (current.equals(idle)) {
                            updated = idle;
                        } else {
                            if (!(current instanceof SuccessResult)) {
                                throw new IllegalStateExceptionHelper(0);
                            }
                            RecentAuctions recentAuctions = AuctionsViewModel.applyBidPositions(auctionsViewModel, (RecentAuctions) ((SuccessResult) current).data);
                            updated = new SuccessResult(recentAuctions);
                        }
                    }
                } else {
                    updated = null;
                }
                // setValue notifies observers even when the state did not change, and
                // MutableLiveData requires this call on the main thread.
                mergedAuctions.setValue(updated);
                return Unit.INSTANCE;
            // Places a bid through PlaceBidJob in the view model's scope, with the integer first
            // and the auction second.
            case 16:
                int intValue4 = ((Number) obj).intValue();
                Auction auction12 = (Auction) obj2;
                Intrinsics.checkNotNullParameter(auction12, "p1");
                AuctionsViewModel auctionsViewModel2 = (AuctionsViewModel) this.receiver;
                auctionsViewModel2.getClass();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(auctionsViewModel2), null, 0, new PlaceBidJob(auctionsViewModel2, auction12, intValue4, null), 3);
                return Unit.INSTANCE;
            // Applies a socket bid to one map marker. Only the auction whose lotId equals the
            // bid's lotId takes the bid price: for lot A with a bid of 250 on A, the copy carries
            // price 250.
            case 17:
                bidUpdateEvent = (BidUpdateEvent) obj;
                MapAuction mapAuction = (MapAuction) obj2;
                Intrinsics.checkNotNullParameter(bidUpdateEvent, "p0");
                Intrinsics.checkNotNullParameter(mapAuction, "p1");
                ((AuctionSocketHolder) this.receiver).getClass();
                String lotId = bidUpdateEvent.bid.lotId;
                // areEqual treats two null lot ids as equal. A non-matching auction is returned as
                // the same instance, so callers can compare by reference to spot changes.
                if (Intrinsics.areEqual(mapAuction.getLotId(), lotId)) {
                    return mapAuction.copy(mapAuction.getErpProductId(), mapAuction.getProductId(), mapAuction.getLotId(),
                            mapAuction.getTitle(), mapAuction.getExpireTime(), bidUpdateEvent.bid.price,
                            mapAuction.getImage(), mapAuction.getLatitude(), mapAuction.getLongitude());
                }
                return mapAuction;
            // Every other kind lands here and navigates by route string. The label must be
            // non-null, while a null route falls back to label.getLabel().
            default:
                LabelProvider label = (LabelProvider) obj;
                String str5 = (String) obj2;
                Intrinsics.checkNotNullParameter(label, "p0");
                NavigationHandler navigationHandler = (NavigationHandler) this.receiver;
                navigationHandler.getClass();
                if (str5 == null) {
                    str5 = label.getLabel();
                }
                navigationHandler.navController.navigate(str5);
                return Unit.INSTANCE;
        }
    }
}
