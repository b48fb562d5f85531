/*
 * Three callbacks for AuctionsViewModel, chosen by the kind given to the constructor. Kind 0 maps
 * a loaded Result of RecentAuctions into the view model's mergedAuctions and sets selectedToggle
 * at most once. Kind 1 derives a per-user source from mergedAuctions through u0_2.r, or returns a
 * fixed error when the user is null. Any other kind assembles a loader from the dispatcher's
 * lotDataSource and fixed helper objects, then hands it to createLiveDataFromLoader.
 */
package bids.ui;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.common.user.User;

import nl.brasario.auctionplatform.features.bids.model.BidsToggle;
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions;

import app.auction.ui.ErrorResult;
import app.auction.ui.Result;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import app.bids2.GalmeLinAuctionsMapper;
import app.bids2.ActiveBidsFilter;
import app.bids2.ActiveBidsSource;
import app.bids2.BidsOrdering;
import app.dispatch2.DispatchLambda;
import app.events2.EventDispatcher;
import app.home.HomeTransforms;
import app.socket.LotDataSource;
import app.ui3.AuctionMapper;

public final class BidsLoadAction extends Db.o_2 implements Cb.k {
    public final int kind;
    public final AuctionsViewModel this$0;

    public BidsLoadAction(AuctionsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Publishes the loaded auctions and picks an initial toggle once.
                Result result = (Result) p1;
                AuctionsViewModel viewModel = this.this$0;
                a0_2 mergedAuctions = viewModel.mergedAuctions;
                Db.m_2.c(result);
                Result mapped;
                // An ErrorResult is rewrapped with its same exception and Loading passes through
                // unchanged. Only a SuccessResult has its RecentAuctions run through
                // mapRecentAuctions; any other Result type throws A0.d_2.
                if (result instanceof ErrorResult) {
                    mapped = new ErrorResult(((ErrorResult) result).exception);
                } else {
                    mapped = Loading.INSTANCE;
                    if (!result.equals(mapped)) {
                        if (!(result instanceof SuccessResult)) {
                            throw new A0.d_2(0);
                        }
                        RecentAuctions auctions = AuctionsViewModel.mapRecentAuctions(viewModel, (RecentAuctions) ((SuccessResult) result).data);
                        mapped = new SuccessResult(auctions);
                    }
                }
                mergedAuctions.k(mapped);
                a0_2 selectedToggle = viewModel.selectedToggle;
                // Runs only while selectedToggle.d() returns null and only on success, so once a
                // value is set, later loads leave it alone. The choice reads the unmapped data
                // from result, not the output of mapRecentAuctions: an empty active list gives
                // HISTORIC, otherwise ACTIVE.
                if (selectedToggle.d() == null && result instanceof SuccessResult) {
                    selectedToggle.k(((RecentAuctions) ((SuccessResult) result).data).getActive().isEmpty() ? BidsToggle.HISTORIC
                            : BidsToggle.ACTIVE);
                }
                return pb.p_2.a;
            }
            case 1: {
                User user = (User) p1;
                // A null user skips mergedAuctions entirely and yields a new a0_2 holding an
                // ErrorResult with the message "User not found".
                if (user != null) {
                    return u0_2.r(this.this$0.mergedAuctions, new DispatchLambda(25, user));
                }

                return new a0_2(new ErrorResult(new Exception("User not found")));
            }
            default: {
                AuctionsViewModel viewModel = this.this$0;
                EventDispatcher dispatcher = viewModel.eventDispatcher;
                // Each pass through this branch builds a fresh ActiveBidsSource and
                // HomeTransforms, while the mapper, filter and ordering are shared singletons.
                ActiveBidsSource source = new ActiveBidsSource(dispatcher, null);
                GalmeLinAuctionsMapper mapper = GalmeLinAuctionsMapper.INSTANCE;
                ActiveBidsFilter filter = ActiveBidsFilter.INSTANCE;
                HomeTransforms transforms = new HomeTransforms(3, 9, null);
                BidsOrdering ordering = BidsOrdering.INSTANCE;
                return viewModel.createLiveDataFromLoader(AuctionMapper.map((LotDataSource) dispatcher.lotDataSource, source, mapper, filter, transforms, ordering, true, true));
            }
        }
    }
}
