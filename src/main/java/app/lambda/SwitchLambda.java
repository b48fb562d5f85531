/*
 * Runs one of several auction-screen actions behind one no-argument callback, chosen by caseIndex
 * and applied to the object captured at construction. Kind 7 finds the highest bid on an auction
 * detail, checks whether the signed-in user placed it, and starts a direct-buy coroutine in the
 * view model's scope. Kind 11 wraps a nested item's group adapter in a new notification adapter.
 * Kind 25 fires a boolean action held by a cyclic list adapter. Any other kind throws
 * IllegalStateException, and every throwable leaves through rethrow.
 */
package app.lambda;

import builders.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import com.brasario.models.common.user.User;

import java.util.Iterator;

import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.StartDirectBuyLambda;
import app.auction.items.AuctionDetailGroup;

import app.city.CyclicListAdapter;
import functions.BooleanAction;
import app.auction.items2.NestedListItem;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public final class SwitchLambda extends app.util.collections.FunctionBase implements functions.Callback2, actions.CategorySelectedAction {

    /**
     * Only 7, 11 and 25 are handled. Each branch casts captured to a type tied to its kind, so a
     * mismatched pair fails with ClassCastException.
     */
    public final int caseIndex;
    /**
     * Typed as Object because its real type depends on caseIndex: AuctionDetailGroup for 7,
     * NestedListItem for 11 and CyclicListAdapter for 25.
     */
    public final Object captured;

    public SwitchLambda(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
         // Every Throwable, checked ones included, is rethrown unchanged rather than wrapped.
         try {
            kotlin.Unit unit = util.result.Unit.INSTANCE;
            Object target = captured;
            switch (caseIndex) {
                case 7: {
                     
                    AuctionDetailGroup group = (AuctionDetailGroup) target;
                     
                    AuctionDetailResult result = group.auctionDetailResult;
                     
                    // A missing result or auction detail skips the purchase entirely, but the
                    // branch still returns Unit.
                    if (result != null) {
                         
                        app.auction.mapper.AuctionDetail auctionDetail = result.getAuctionDetail();
                         
                        if (auctionDetail != null) {
                             
                            // Pick the bid with the highest price
                            Iterator iterator = ((Iterable) auctionDetail.bidHistory).iterator();
                             
                            Object current;
                             
                            // Empty history gives no best bid, and a single bid is taken without
                            // comparing. Only a strictly greater price replaces the current bid,
                            // so ties keep the earliest: prices 5, 9, 9 select the first 9.
                            if (!iterator.hasNext()) {
                                 
                                current = null;
                            } else {
                                 
                                current = iterator.next();
                                 
                                if (iterator.hasNext()) {
                                     
                                    int maxPrice = ((app.auction.mapper.BidRecord) current).price;
                                    do {
                                         
                                        Object next = iterator.next();
                                         
                                        int nextPrice = ((app.auction.mapper.BidRecord) next).price;
                                         
                                        if (maxPrice < nextPrice) {
                                             
                                            current = next;
                                             
                                            maxPrice = nextPrice;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                             
                            app.auction.mapper.BidRecord bestBid = (app.auction.mapper.BidRecord) current;
                             
                            // Stays false when no user is signed in. Otherwise the best bidder's
                            // customer id, or null when there is no bid or no customer, is
                            // compared with the user's id.
                            boolean isCurrentUser = false;
                             
                            User user = group.user;
                             
                            if (user != null) {
                                 
                                String customerId = user.getCustomerId();
                                 
                                String bidderId;
                                 
                                if (bestBid != null) {
                                     
                                    app.auction.customer.Customer customer = bestBid.customer;
                                     
                                    bidderId = customer != null ? customer.customerId : null;
                                } else {
                                     
                                    bidderId = null;
                                }
                                 
                                isCurrentUser = app.util.collections.Intrinsics.areEqual(bidderId, customerId);
                            }
                             
                            // The event handler is cast to AuctionDetailItemCallbacks to reach its
                            // fragment's view model.
                            AuctionDetailItemCallbacks eventHandler = (AuctionDetailItemCallbacks) group.eventHandler;
                             
                            AuctionDetailViewModel viewModel = eventHandler.fragment.getViewModel();
                             
                            // The coroutine runs in the view model scope, so it is cancelled along
                            // with the view model. launch returns at once, so this branch does not
                            // wait for the purchase.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new StartDirectBuyLambda(viewModel, isCurrentUser), 3);
                        }
                    }
                     
                    return unit;
                }
                case 11: {
                     
                    // A fresh adapter is built on every call, gets the nested item's group adapter
                    // added, and is returned to the caller.
                    adapters.NotificationAdapter manager = new adapters.NotificationAdapter();
                     
                    NestedListItem nestedItem = (NestedListItem) target;
                     
                    manager.add(nestedItem.groupAdapter);
                     
                    return manager;
                }
                case 25: {
                     
                    Object source1 = ((CyclicListAdapter) target).source;
                     
                    BooleanAction action = (BooleanAction) source1;
                     
                    // The action receives null as its argument; the adapter's source must be a
                    // BooleanAction or the cast above fails.
                    action.invoke(null);
                     
                    return unit;
                }
                // Unhandled kinds throw here, and the catch below passes that exception on as it
                // is.
                default:
                    // the other kinds are copies of Compose, kotlin-reflect, sign-in, SQLite and push-SDK internals and of other screens' versions (SwitchLambdaLibraryCopies).
                    throw new IllegalStateException("kind " + caseIndex + " is in SwitchLambdaLibraryCopies, left out of the build");
            }
        } catch (Throwable error) {
             
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without a throws
     * clause at the call site. The method never returns normally; its RuntimeException return type
     * only lets callers write throw rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
         
        throw (T) throwable;
    }
}
