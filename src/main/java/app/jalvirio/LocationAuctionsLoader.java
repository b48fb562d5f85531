/*
 * A flow-builder block that emits auctions around a CategoryLocation in two stages into the
 * collector given to create. First it requests 10 results from the repository and emits them as a
 * preview with the fifth field set to true. Then it builds a fetch passing 100 and hands it to
 * j5.g_2.u with the fetcher's scheduler and the loading, error and content mappers. That flow goes
 * with the auction and lot state sources to H_2.F and then Ma.t_2.w, and the result is passed with
 * the collector to x0.q. Labels 1, 2 and 3 resume after the request, the emit and x0.q.
 */
package app.jalvirio;

import Cb.n_2;
import Zc.j_2;
import Zc.l_2;
import Zc.x0;
import auctions.AuctionsByLocationRepository;
import auctionstate.AuctionStateSource;
import loading.LoadScheduler;
import lotstate.LotStateSource;
import mapping.MappingLambda;
import nearby.AuctionsByLocationFetcherImpl;
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import util.result.p_2;
import app.collections2.H_2;
import vb.i_2;

public final class LocationAuctionsLoader extends i_2 implements n_2 {
    public int label;
    /**
     * Holds the flow collector set by create. It is saved before each suspension because
     * invokeSuspend reads it again on resume. It is cleared before the last suspension, after
     * which the label 3 path never reads it.
     */
    public Object collector;
    public final AuctionsByLocationFetcherImpl fetcher;
    public final CategoryLocation location;

    public LocationAuctionsLoader(AuctionsByLocationFetcherImpl fetcher, CategoryLocation location,
            tb.e_2 continuation) {
        super(2, continuation);
        this.fetcher = fetcher;
        this.location = location;
    }

    @Override
    public final tb.e_2 create(Object value, tb.e_2 continuation) {
        LocationAuctionsLoader loader = new LocationAuctionsLoader(fetcher, location, continuation);
        loader.collector = value;
        return loader;
    }

    @Override
    public final Object e(Object flowCollector, Object continuation) {
        return ((LocationAuctionsLoader) create((j_2) flowCollector, (tb.e_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ub.a_2 suspended = ub.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        AuctionsByLocationFetcherImpl fetcher = this.fetcher;
        CategoryLocation location = this.location;
        j_2 flowCollector;
        firstPageEmitted: {
            Object firstPage;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        E6.a_2.H(result);
                        return p_2.a;
                    }
                    flowCollector = (j_2) collector;
                    E6.a_2.H(result);
                    break firstPageEmitted;
                }
                flowCollector = (j_2) collector;
                E6.a_2.H(result);
                firstPage = result;
            } else {
                E6.a_2.H(result);
                flowCollector = (j_2) collector;
                AuctionsByLocationRepository repository = (AuctionsByLocationRepository) fetcher.repository;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String name = location.getName();
                collector = flowCollector;
                this.label = 1;
                // A small first page is emitted quickly while the full list loads.
                firstPage = repository.getAuctionsByLocation(latitude, longitude, name, 10, this);
                if (firstPage == suspended) {
                    return suspended;
                }
            }
            // Mask 15 keeps the first four fields from the response and sets only the fifth to
            // true; AuctionsByLocationFetcher sets it to false on the full result.
            AuctionsByLocation preview = AuctionsByLocation.copy$default((AuctionsByLocation) firstPage, null, null,
                    null, null, true, 15, null);
            collector = flowCollector;
            this.label = 2;
            if (flowCollector.g(preview, this) == suspended) {
                return suspended;
            }
        }
        fetcher.getClass();
        // This instance gets a null continuation because its create binds a fresh instance to a
        // real continuation on each invoke, so it only carries fetcher and location.
        AuctionsByLocationFetcher fullFetch = new AuctionsByLocationFetcher(fetcher, location, null);
        LoadingStateMapper loadingMapper = LoadingStateMapper.INSTANCE;
        ErrorStateMapper errorMapper = ErrorStateMapper.INSTANCE;
        MappingLambda resultMapping = new MappingLambda(3, 4, null);
        ContentStateMapper contentMapper = ContentStateMapper.INSTANCE;
        l_2 auctionsFlow = j5.g_2.u((LoadScheduler) fetcher.scheduler, fullFetch, loadingMapper, errorMapper,
                resultMapping, contentMapper, 96);
        MappingLambda combineMapping = new MappingLambda(3, 5, null);
        l_2 combinedFlow = Ma.t_2.w(H_2.F(auctionsFlow, (AuctionStateSource) fetcher.auctionStateSource,
                (LotStateSource) fetcher.lotStateSource, combineMapping));
        collector = null;
        this.label = 3;
        // Suspends until x0.q completes; the label 3 resume then returns p_2.a without further
        // work.
        if (x0.q(combinedFlow, flowCollector, this) == suspended) {
            return suspended;
        }
        return p_2.a;
    }
}
