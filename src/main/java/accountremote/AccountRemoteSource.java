package accountremote;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class AccountRemoteSource {
    public Object remoteSource;

    public AccountRemoteSource(Object remoteSource) {
        this.remoteSource = remoteSource;
    }
}
