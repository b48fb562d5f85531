package gateway;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class GatewaySource {
    public Object remoteSource;

    public GatewaySource(Object remoteSource) {
        this.remoteSource = remoteSource;
    }
}
