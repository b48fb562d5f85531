package bidrepo;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class BidRepository {
    public Object bidsSource;
    public Object userRepository;
    public Object auctionCache;

    public BidRepository(Object bidsSource, Object userRepository, Object auctionCache) {
        this.bidsSource = bidsSource;
        this.userRepository = userRepository;
        this.auctionCache = auctionCache;
    }
}
