package composite;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class CompositeSource {
    public Object sourceHolder;
    public Object bannerCache;

    public CompositeSource(Object sourceHolder, Object bannerCache) {
        this.sourceHolder = sourceHolder;
        this.bannerCache = bannerCache;
    }
}
