package profileedit;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class AccountUpdater {
    public Object remoteSource;
    public Object value1;
    public Object responseParser;
    public Object crashReporter;

    public AccountUpdater(Object remoteSource, Object value1, Object responseParser, Object crashReporter) {
        this.remoteSource = remoteSource;
        this.value1 = value1;
        this.responseParser = responseParser;
        this.crashReporter = crashReporter;
    }
}
