package store;

/**
 * The value that the app component's provider of this name gives the view-model component
 * (app.injection.ServiceProviders); the program's start builds it.
 */
public final class AuctionStateStore {
}
