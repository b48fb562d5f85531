package socketstate;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class SocketStateUseCase {
    public Object auctionSocketListener;

    public SocketStateUseCase(Object auctionSocketListener) {
        this.auctionSocketListener = auctionSocketListener;
    }
}
