package formatting;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class ValueFormatter {
    public Object sharedService;

    public ValueFormatter(Object sharedService) {
        this.sharedService = sharedService;
    }
}
