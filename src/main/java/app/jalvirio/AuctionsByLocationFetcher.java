/*
 * A suspend block that asks the fetcher's CategoryRepository for auctions around a
 * CategoryLocation, passing 100 where the preview in LocationAuctionsLoader passes 10. It returns
 * the response copied with its fifth field set to false. It has one suspension point: label 0
 * issues the request and label 1 resumes with the response.
 */
package app.jalvirio;

import Cb.k;
import app.category6.CategoryRepository;
import nearby.AuctionsByLocationFetcherImpl;
import nl.brasario.auctionplatform.features.jalvirio.model.AuctionsByLocation;
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation;
import util.result.p_2;
import vb.i_2;

public final class AuctionsByLocationFetcher extends i_2 implements k<Object, Object> {
    public int label;
    public final AuctionsByLocationFetcherImpl fetcher;
    public final CategoryLocation location;

    public AuctionsByLocationFetcher(AuctionsByLocationFetcherImpl fetcher, CategoryLocation location,
            tb.e_2 continuation) {
        super(1, continuation);
        this.fetcher = fetcher;
        this.location = location;
    }

    @Override
    public final tb.e_2 create(tb.e_2 continuation) {
        return new AuctionsByLocationFetcher(fetcher, location, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Wraps the continuation with tb.e_2.of and builds a fresh instance through create, so
        // each invocation restarts at label 0. LocationAuctionsLoader relies on this when it
        // passes an instance built with a null continuation.
        return ((AuctionsByLocationFetcher) create(tb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ub.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            E6.a_2.H(result);
        } else {
            E6.a_2.H(result);
            CategoryRepository repository = fetcher.repository;
            CategoryLocation location = this.location;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String name = location.getName();
            this.label = 1;
            result = repository.getAuctionsByLocation(latitude, longitude, name, 100, this);
            if (result == suspended) {
                return suspended;
            }
        }
        AuctionsByLocation full = (AuctionsByLocation) result;
        // Lists, location and category are kept as they are; only the last flag changes, which
        // LocationAuctionsLoader sets to true on its ten-item preview.
        return full.copy(full.getLocationAuctions(), full.getCategories(), full.getLocation(), full.getCategory(), false);
    }
}
