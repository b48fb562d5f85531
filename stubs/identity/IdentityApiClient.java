// Stand-in for Play services' identity API client (sign-in is not rebuilt here): the session id
// sent with each call.
package identity;

public class IdentityApiClient {
    public final String sessionId;

    public IdentityApiClient(String sessionId) {
        this.sessionId = sessionId;
    }
}
