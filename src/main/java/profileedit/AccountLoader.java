package profileedit;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class AccountLoader {
    public Object accountRemoteSource;
    public Object responseParser;
    public Object crashReporter;

    public AccountLoader(Object accountRemoteSource, Object responseParser, Object crashReporter) {
        this.accountRemoteSource = accountRemoteSource;
        this.responseParser = responseParser;
        this.crashReporter = crashReporter;
    }
}
