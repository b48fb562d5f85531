package homefeed;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class HomeFeedDependencies {
    public Object homeRepository;
    public Object userRepository;
    public Object auctionSocketListener;
    public Object crashReporter;
    public Object tracker;

    public HomeFeedDependencies(Object homeRepository, Object userRepository, Object auctionSocketListener, Object crashReporter, Object tracker) {
        this.homeRepository = homeRepository;
        this.userRepository = userRepository;
        this.auctionSocketListener = auctionSocketListener;
        this.crashReporter = crashReporter;
        this.tracker = tracker;
    }
}
