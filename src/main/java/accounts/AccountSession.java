package accounts;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class AccountSession {
    public Object string;
    public Object sessionGateway;

    public AccountSession(Object string, Object sessionGateway) {
        this.string = string;
        this.sessionGateway = sessionGateway;
    }
}
