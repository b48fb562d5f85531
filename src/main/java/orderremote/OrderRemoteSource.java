package orderremote;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class OrderRemoteSource {
    public Object orderApiService;

    public OrderRemoteSource(Object orderApiService) {
        this.orderApiService = orderApiService;
    }
}
