package holders;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class SourceHolder {
    public Object bannerApiService;

    public SourceHolder(Object bannerApiService) {
        this.bannerApiService = bannerApiService;
    }
}
