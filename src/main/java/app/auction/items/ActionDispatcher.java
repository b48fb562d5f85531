/*
 * Routes one argument to one of several screen-model actions, picked by the integer j fixed at
 * construction. Kinds 0 and 1 take a Boolean and toggle a BidListViewModel's expansion before
 * rebuilding its rows. Kinds 2 to 5 take a Boolean or a String and act on the view model of an
 * AuctionDetailItemCallbacks fragment. Kinds 8 and 9 open a HistoricBidAuction's reopened auction
 * or order through AuctionsViewModel's navigator, and 11 and the default branch handle Category
 * and NonCategory taps in CategoriesViewModel. Each branch casts b to the receiver type it needs,
 * so j and the object given at construction must match.
 */
package app.auction.items;

import androidx.lifecycle.u0_2;

import analytics.events.CategoryMenuTarget;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.HandleAuctionResultLambda;
import app.auctiondetail.ui.LoadMessageJob;
import app.auctiondetail.ui.SetFlagJob;
import app.auction.mapper.Auction;
import app.auction.mapper.AuctionDetail;
import app.injection.AuctionDetailArgs;
import bids.ui.ActionBidsToOrderDetails;
import bids.ui.AuctionsViewModel;
import nl.brasario.auctionplatform.features.auctiondetail.model.SalesMethod;
import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction;
import categories.CategoriesViewModel;
import app.injection.SingleCategoryArgs;
import navigation.ShowMessageEvent;
import app.auction.ui.SuccessResult;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.categories.model.NonCategory;
import com.brasario.models.auction.category.Category;

// Bound one-argument function reference; j selects which target function is invoked
public final /* synthetic */ class ActionDispatcher extends Db.j_2 implements AuctionBooleanAction {
    /**
     * Set once by the constructor and read on every invoke. BidListViewModel passes 0 for a bid
     * row's toggle and 1 for the more-bids row.
     */
    public final /* synthetic */ int j;

    /**
     * The first six arguments go to the superclass unchanged; only the last one, i3, becomes j.
     */
    public /* synthetic */ ActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.j = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A j with no matching case falls to default, which treats the argument as a NonCategory.
        switch (this.j) {
            case 0:
                // Sets the expanded flag. When collapsing, it also drops show-all, so opening the
                // list again later shows four rows rather than the whole history.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BidListViewModel bidListViewModel = (BidListViewModel) this.b;
                bidListViewModel.isExpanded = booleanValue;
                if (!booleanValue) {
                    bidListViewModel.isShowAll = false;
                }
                AuctionDetail auctionDetail = bidListViewModel.auctionDetail;
                // This stays null until setAuctionDetail or updateBids has stored a detail, and
                // then the flag change only shows at the next update.
                if (auctionDetail != null) {
                    bidListViewModel.updateBids(auctionDetail);
                }
                return pb.p_2.a;
            case 1:
                // Same steps as case 0, so the row toggle and the more-bids row can each carry
                // their own instance.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                BidListViewModel bidListViewModel2 = (BidListViewModel) this.b;
                bidListViewModel2.isExpanded = booleanValue2;
                if (!booleanValue2) {
                    bidListViewModel2.isShowAll = false;
                }
                AuctionDetail auctionDetail2 = bidListViewModel2.auctionDetail;
                if (auctionDetail2 != null) {
                    bidListViewModel2.updateBids(auctionDetail2);
                }
                return pb.p_2.a;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // Wraps the flag in a new SetFlagJob bound to the fragment's view model and hands
                // it to Wc.E_2.w together with u0_2.n of that view model.
                AuctionDetailViewModel viewModel = ((AuctionDetailItemCallbacks) this.b).fragment.getViewModel();
                Wc.E_2.w(u0_2.n(viewModel), null, 0, new SetFlagJob(viewModel, booleanValue3, null), 3);
                return pb.p_2.a;
            case 3:
                // Cases 3 and 5 run the same steps, building a LoadMessageJob from the string.
                String str = (String) obj;
                Db.m_2.f(str, "p0");
                AuctionDetailItemCallbacks auctionDetailCallbacks2 = (AuctionDetailItemCallbacks) this.b;
                auctionDetailCallbacks2.getClass();
                AuctionDetailViewModel viewModel2 = auctionDetailCallbacks2.fragment.getViewModel();
                Wc.E_2.w(u0_2.n(viewModel2), null, 0, new LoadMessageJob(viewModel2, str, null), 3);
                return pb.p_2.a;
            case 4:
                String str2 = (String) obj;
                Db.m_2.f(str2, "p0");
                AuctionDetailItemCallbacks auctionDetailCallbacks22 = (AuctionDetailItemCallbacks) this.b;
                auctionDetailCallbacks22.getClass();
                AuctionDetailViewModel viewModel3 = auctionDetailCallbacks22.fragment.getViewModel();
                // The pending dialog job is cancelled and the navigation value cleared before the
                // state check below, so both happen even when that check throws.
                kotlinx.coroutines.Job dialogJob = viewModel3.dialogJob;
                if (dialogJob != null) {
                    dialogJob.cancel(null);
                }
                viewModel3.navigationLiveData.setValue(null);
                // Requires the current state to be a SuccessResult whose data is a LaughingSecond
                // result. Any other state, or null, leads to the IllegalStateException below.
                Object state = viewModel3.stateLiveData.getValue();
                SuccessResult successResult = state instanceof SuccessResult ? (SuccessResult) state : null;
                AuctionDetailResult result = successResult != null ? (AuctionDetailResult) successResult.data : null;
                AuctionDetailResult.LaughingSecond laughingSecond = result instanceof AuctionDetailResult.LaughingSecond ? (AuctionDetailResult.LaughingSecond) result : null;
                if (laughingSecond == null) {
                    throw new IllegalStateException("Not laughing second".toString());
                }
                // The string and the LaughingSecond result go into a HandleAuctionResultLambda for
                // the view model.
                Wc.E_2.w(u0_2.n(viewModel3), null, 0, new HandleAuctionResultLambda(viewModel3, str2, laughingSecond, null), 3);
                return pb.p_2.a;
            case 5:
                String str3 = (String) obj;
                Db.m_2.f(str3, "p0");
                AuctionDetailItemCallbacks auctionDetailCallbacks23 = (AuctionDetailItemCallbacks) this.b;
                auctionDetailCallbacks23.getClass();
                AuctionDetailViewModel viewModel4 = auctionDetailCallbacks23.fragment.getViewModel();
                Wc.E_2.w(u0_2.n(viewModel4), null, 0, new LoadMessageJob(viewModel4, str3, null), 3);
                return pb.p_2.a;
            case 8:
                HistoricBidAuction historicBidAuction = (HistoricBidAuction) obj;
                Db.m_2.f(historicBidAuction, "p0");
                AuctionsViewModel auctionsViewModel = (AuctionsViewModel) this.b;
                auctionsViewModel.getClass();
                // A historic bid without a reopened auction does nothing. Otherwise the auction is
                // selected first, then the detail screen opens with its ERP product id, its
                // product id and the AUCTION sales method.
                Auction reopenedAuction = historicBidAuction.getReopenedAuction();
                if (reopenedAuction != null) {
                    auctionsViewModel.selectAuction(reopenedAuction);
                    auctionsViewModel.navigator.navigate(new ShowMessageEvent(new AuctionDetailArgs(reopenedAuction.erpProductId, null, reopenedAuction.productId, SalesMethod.AUCTION)));
                }
                return pb.p_2.a;
            case 9:
                HistoricBidAuction historicBidAuction2 = (HistoricBidAuction) obj;
                Db.m_2.f(historicBidAuction2, "p0");
                AuctionsViewModel auctionsViewModel2 = (AuctionsViewModel) this.b;
                auctionsViewModel2.getClass();
                // Navigates to the order details only when the historic bid has an order id.
                String orderId = historicBidAuction2.getOrderId();
                if (orderId != null) {
                    auctionsViewModel2.navigator.navigate(new ShowMessageEvent(new ActionBidsToOrderDetails(orderId)));
                }
                return pb.p_2.a;
            case 11:
                Category category = (Category) obj;
                Db.m_2.f(category, "p0");
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.b;
                categoriesViewModel.getClass();
                // Opens the single-category screen for the tapped category, with null as the
                // second argument.
                categoriesViewModel.navigator.navigate(new ShowMessageEvent(new SingleCategoryArgs(category, null)));
                return pb.p_2.a;
            default:
                // Reached for any j above 11 or below 0, since every value from 0 to 11 has its
                // own case.
                NonCategory nonCategory = (NonCategory) obj;
                Db.m_2.f(nonCategory, "p0");
                CategoriesViewModel categoriesViewModel2 = (CategoriesViewModel) this.b;
                categoriesViewModel2.getClass();
                // Only IN_YOUR_AREA is handled: it records a CategoryMenuTarget event before
                // navigating. Any other constant throws A0.d_2.
                switch (nonCategory) {
                    case IN_YOUR_AREA:
                        categoriesViewModel2.tracker.trackEvent(CategoryMenuTarget.INSTANCE);
                        a2.a_2 directions = new a2.a_2(2131361935);
                        categoriesViewModel2.navigator.navigate(new ShowMessageEvent(directions));
                        return pb.p_2.a;
                    default:
                        throw new A0.d_2(0);
                }
            case 6: case 7: case 10:
                throw new IllegalStateException("kind " + this.j + " is in ActionDispatcherLibraryCopies, left out of the build");
        }
    }
}
