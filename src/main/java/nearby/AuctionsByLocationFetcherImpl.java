package nearby;

import app.category6.CategoryRepository;

/**
 * The nearby auctions' fetch: the repository the auctions around a location come from (the category
 * repository's getAuctionsByLocation).
 */
public final class AuctionsByLocationFetcherImpl {
    public final CategoryRepository repository;

    public AuctionsByLocationFetcherImpl(CategoryRepository repository) {
        this.repository = repository;
    }
}
