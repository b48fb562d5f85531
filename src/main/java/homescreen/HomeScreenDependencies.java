package homescreen;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class HomeScreenDependencies {
    public Object homeRepository;
    public Object userRepository;
    public Object auctionSocketListener;
    public Object hammerRepository;
    public Object compositeSource;

    public HomeScreenDependencies(Object homeRepository, Object userRepository, Object auctionSocketListener, Object hammerRepository, Object compositeSource) {
        this.homeRepository = homeRepository;
        this.userRepository = userRepository;
        this.auctionSocketListener = auctionSocketListener;
        this.hammerRepository = hammerRepository;
        this.compositeSource = compositeSource;
    }
}
