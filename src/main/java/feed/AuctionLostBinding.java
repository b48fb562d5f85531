package feed;

import app.category6.CategoryRepository;
import app.ui.binding.TaggedWrapper;
import com.brasario.models.auction.category.Category;
import crash.CrashReporter;

/**
 * The auction feed's sources: the categories (repository, all- and new-auctions entries), the site key, the
 * socket address, the crash reporter and the stored settings.
 */
public final class AuctionLostBinding {
    public final CategoryRepository repository;
    public final Category allAuctions;
    public final Category newAuctions;
    public final String siteKey;
    public final String socketUrl;
    public final CrashReporter crashReporter;
    public final TaggedWrapper storage;

    public AuctionLostBinding(CategoryRepository repository, Category allAuctions, Category newAuctions, String siteKey,
            String socketUrl, CrashReporter crashReporter, TaggedWrapper storage) {
        this.repository = repository;
        this.allAuctions = allAuctions;
        this.newAuctions = newAuctions;
        this.siteKey = siteKey;
        this.socketUrl = socketUrl;
        this.crashReporter = crashReporter;
        this.storage = storage;
    }
}
