package sources;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from (a kind and a value).
 */
public final class SourceBox {
    public int kind;
    public Object phoneExtensionResolver;
    public Object badgesApiService;

    public SourceBox(int kind, Object phoneExtensionResolver) {
        this.kind = kind;
        this.phoneExtensionResolver = phoneExtensionResolver;
    }

    public SourceBox(Object badgesApiService) {
        this.badgesApiService = badgesApiService;
    }
}
