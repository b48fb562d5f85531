package remote;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from (a kind and a value).
 */
public final class RemoteSource {
    public Object partnerInfoApiService;
    public int kind;
    public Object linkSource;

    public RemoteSource(Object partnerInfoApiService) {
        this.partnerInfoApiService = partnerInfoApiService;
    }

    public RemoteSource(int kind, Object linkSource) {
        this.kind = kind;
        this.linkSource = linkSource;
    }
}
