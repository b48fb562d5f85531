/*
 * Implements a one-argument Kotlin function whose behaviour is picked by caseId, so one class
 * serves six callbacks that read or change state on the same view model. Case 0 turns a ProductKey
 * into a LiveData of detail results by building and combining several flows from the view model's
 * repository. Case 1 maps a result to favourite state, and case 2 filters a list result against
 * the current key. Case 3 builds a LiveData from lotLoader for a string id, case 4 handles a
 * throwable, and any other caseId forwards a product id to productIdEvents. Each case casts obj to
 * the type it expects, so a wrong argument type throws ClassCastException.
 */
package app.auctiondetail.ui;

import auction.AuctionDetailCollector;
import app.user.repository.UserRepository;
import detail.SharedResultCollector;
import filters.ProductIdMatcher;
import app.notifications.SuspendLabelDispatcher;
import flowutil.CoroutineBuilders;
import app.category.FlowAdapter;
import app.dispatch2.DispatchLambda;
import app.auction.mapper.Auction;
import app.auction.state.AuctionApiCall;
import repository.AuctionClosedMapper;
import flow.AuctionFlowSource;
import repository.AuctionResultFlowCollector;
import repository.AuctionResultMapper;
import app.auction.state.AuctionResultResolver;
import repository.AuctionTimeMapper;
import app.auction.state.AuctionVersionCollector;
import repository.DetailCatchHandler;
import app.auction.state.DetailLoadContinuation;
import app.auction.state.FetchOpenDetail;
import repository.MutableBidStream;
import app.ui3.AuctionMapper;
import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.socket.LotDataSource;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public final class AuctionDetailActions extends Lambda implements Function1 {
    /**
     * Fixed at construction and read once per invoke; any value outside 0 to 4 reaches the default
     * branch.
     */
    public final int caseId;
    public final AuctionDetailViewModel viewModel;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching invoke's single argument.
     */
    public AuctionDetailActions(AuctionDetailViewModel action, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by case 4 and the default branch, which are called for their effect and not for
        // a value.
        Unit result = Unit.INSTANCE;
        AuctionDetailViewModel viewModel = this.viewModel;
        switch (this.caseId) {
            case 0: {
                ProductKey key = (ProductKey) obj;
                // Clearing pollTicker's replay cache before the new flows exist stops values kept
                // for an earlier key from being replayed to new collectors.
                viewModel.loadingState.k(SimpleUiEvent.acknowledged);
                viewModel.pollTicker.resetReplayCache();
                String proofId = key.erpProductId;
                AuctionResultResolver repo = viewModel.repository;
                repo.getClass();
                // A null erpProductId throws here, before any flow is built.
                Intrinsics.checkNotNullParameter(proofId, "erpProductId");
                // The same versions object feeds flow1, flow2 and the AuctionVersionCollector
                // gate, so all three are tied to one shared value.
                Zc.K0_2 versions = Zc.x0.c(null);
                // flow1 and flow2 are built the same way and differ only in the last
                // DetailLoadContinuation argument, 0 or 1; flow1 is also wrapped with an
                // AuctionFlowSource.
                ad.o_2 flow1 = Zc.x0.D(new SuspendLabelDispatcher(versions, 23), new DetailLoadContinuation(null, repo, 0));
                AuctionFlowSource until = new AuctionFlowSource(2, null);
                Zc.A_2 auctionFlow1 = new Zc.A_2(until, flow1);
                ad.o_2 flow2 = Zc.x0.D(new SuspendLabelDispatcher(versions, 23), new DetailLoadContinuation(null, repo, 1));
                // sync is given to both AuctionResultMapper and SharedResultCollector, which links
                // the socket branch to the final combined stream.
                Zc.w0_2 sync = Zc.x0.b(1, 0, 2, 2);
                String proofId2 = key.supplierId;
                String id = key.productId;
                // The fetch gets the key's erpProductId, productId and supplierId, in that order.
                FetchOpenDetail fetch = new FetchOpenDetail(repo, proofId, id, proofId2, null);
                // Bound references to the repository's getLotId, onBidUpdated and onAuctionClosed
                // are passed, with the fetch and MutableBidStream, to observeWithSocket to form
                // socketFlow.
                DispatchLambda async = new DispatchLambda(1, repo, AuctionResultResolver.class, "getLotId", "getLotId(Lnl/brasario/auctionplatform/features/auctiondetail/model/AuctionDetailResult;)Ljava/util/Collection;", 0, 7);
                AuctionDetailCollector handler = new AuctionDetailCollector(2, repo, AuctionResultResolver.class, "onBidUpdated", "onBidUpdated(Lnl/brasario/auctionplatform/socket/events/BidUpdateEvent;Lnl/brasario/auctionplatform/features/auctiondetail/model/AuctionDetailResult;)Lnl/brasario/auctionplatform/features/auctiondetail/model/AuctionDetailResult;", 0, 14);
                AuctionTimeMapper closed = new AuctionTimeMapper(3, repo, AuctionResultResolver.class, "onAuctionClosed", "onAuctionClosed(Lnl/brasario/auctionplatform/socket/events/AuctionClosedEvent;Lnl/brasario/auctionplatform/features/auctiondetail/model/AuctionDetailResult;)Lnl/brasario/auctionplatform/features/auctiondetail/model/AuctionDetailResult;", 4);
                MutableBidStream mutableBidStream = MutableBidStream.INSTANCE;

                Zc.l_2 socketFlow = AuctionMapper.observeWithSocket(repo.socket, fetch, async, handler, closed, mutableBidStream, 96);
                AuctionVersionCollector gate = new AuctionVersionCollector(versions, null);
                Zc.A_2 auctionFlow2 = new Zc.A_2(socketFlow, gate, 3);
                ad.o_2 flow3 = Zc.x0.D(new FlowAdapter(auctionFlow2, 13, repo), new AuctionResultMapper(repo, sync, null));
                UserRepository userRepo = repo.userRepository;
                kotlinx.coroutines.flow.Flow me = userRepo.getUserFlow();
                AuctionResultFlowCollector combine = new AuctionResultFlowCollector(5, null);
                // Four flows are combined, in this order: the socket-derived flow3, auctionFlow1,
                // flow2 and the current user flow, with AuctionResultFlowCollector as the
                // combining step.
                FlowAdapter adapter = new FlowAdapter(new kotlinx.coroutines.flow.Flow[]{flow3, auctionFlow1, flow2, me}, 9, combine);
                ProductIdMatcher merge = new ProductIdMatcher(proofId, null, 1);
                // The combined stream passes through the session store and user repository step,
                // then SharedResultCollector, and DetailCatchHandler is applied around the whole
                // chain built so far.
                Zc.l_2 step = Zc.x0.E(Zc.x0.D(app.collections2.H_2.F(adapter, repo.sessionStore, userRepo, merge), new SharedResultCollector(null, sync, 1)),
                        new DetailCatchHandler(3, null));
                // AuctionDetailResultHandler holds the view model so each result can act on it
                // before it reaches the LiveData.
                AuctionDetailResultHandler sideEffects = new AuctionDetailResultHandler(viewModel, null);
                Zc.A_2 withSideEffects = new Zc.A_2(step, sideEffects, 3);
                // The chain ends with AuctionDetailLoadLambda variant 0 and is exposed through the
                // view model's toLiveData.
                return viewModel.toLiveData(Zc.x0.D(withSideEffects, new AuctionDetailLoadLambda(null, viewModel, 0)));
            }
            case 1: {
                Result auctionData = (Result) obj;
                Intrinsics.checkNotNullParameter(auctionData, "data");
                androidx.lifecycle.LiveData auctionDetailResultLiveData;
                if (auctionData instanceof SuccessResult) {
                    // On success, favourite state is observed by the loaded detail's own
                    // erpProductId, not the key's; any other result yields a fixed LiveData
                    // starting at false.
                    auctionDetailResultLiveData = androidx.lifecycle.u0_2.b(viewModel.favoritesRepository.observeFavorite(
                            ((AuctionDetailResult) ((SuccessResult) auctionData).data).getAuctionDetail().erpProductId), null, 3);
                } else {
                    Boolean initialValue = Boolean.FALSE;
                    auctionDetailResultLiveData = new androidx.lifecycle.a0_2(initialValue);
                }
                return auctionDetailResultLiveData;
            }
            case 2: {
                Result auctionData2 = (Result) obj;
                Intrinsics.checkNotNullParameter(auctionData2, "it");
                if (auctionData2 instanceof SuccessResult) {
                    // Success data is read as an Iterable of Auction, so a non-Auction element
                    // throws ClassCastException.
                    Iterable auctions = (Iterable) ((SuccessResult) auctionData2).data;
                    ArrayList list = new ArrayList<>();

                    // Keep every auction except the one currently shown
                    for (Object product : auctions) {
                        String key2 = ((Auction) product).erpProductId;
                        // productKey is read again for each element; if it holds no value, key
                        // stays null and only auctions whose erpProductId is also null are
                        // dropped.
                        ProductKey productKey = (ProductKey) viewModel.productKey.d();
                        String key = null;
                        if (productKey != null) {
                            key = productKey.erpProductId;
                        }
                        boolean equals = Intrinsics.areEqual(key2, key);

                        if (!equals) {
                            list.add(product);
                        }
                    }
                    return list;
                }
                return qb.x_2.a;
            }
            case 3: {
                String proofId3 = (String) obj;
                com.google.android.gms.internal.measurement.B_2 lotLoader = viewModel.lotLoader;
                // A null id is replaced by an empty string before it reaches AuctionApiCall.
                if (proofId3 == null) {
                    proofId3 = "";
                }
                lotLoader.getClass();
                AuctionApiCall flow = new AuctionApiCall(lotLoader, proofId3, null);

                // Result mapping uses AuctionClosedMapper, and AuctionDetailLoadLambda variant 1
                // is attached last, unlike the variant 0 in case 0.
                return viewModel.toLiveData(Zc.x0.D(
                        CoroutineBuilders.mapResult(AuctionMapper.fetchAsFlow((LotDataSource) lotLoader.a, flow, true), AuctionClosedMapper.INSTANCE),
                        new AuctionDetailLoadLambda(null, viewModel, 1)));
            }
            case 4:
                // Only a CancellationException dismisses the loading state; any other throwable is
                // ignored and Unit returned.
                if (((Throwable) obj) instanceof CancellationException) {
                    viewModel.loadingState.k(SimpleUiEvent.dismissed);
                }
                return result;
            default: {
                String erpProductId = (String) obj;
                app.collections2.H_2.k(viewModel.productIdEvents, erpProductId);
                return result;
            }
        }
    }
}
