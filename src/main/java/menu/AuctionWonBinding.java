package menu;

import app.category6.CategoryRepository;
import app.user.repository.UserRepository;
import featuresettings.ConsentSource;
import java.util.List;

/**
 * The menu's repositories: the categories (repository, and the fixed all- and new-auctions entries), the user,
 * the feature settings and the menu's two string arrays.
 */
public final class AuctionWonBinding {
    public final CategoryRepository repository;
    public final UserRepository userRepository;
    public final ConsentSource featureSettings;
    public final List categories;
    public final String[] primaryItems;
    public final String[] secondaryItems;

    public AuctionWonBinding(CategoryRepository repository, UserRepository userRepository, ConsentSource featureSettings,
            List categories, String[] primaryItems, String[] secondaryItems) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.featureSettings = featureSettings;
        this.categories = categories;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
