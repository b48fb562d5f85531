// Stand-in for Airship's HTTP layer (the Airship SDK is not served here): a request's bearer token.
package http;

public final class RequestAuth {
    public final String token;

    public RequestAuth(String token) {
        this.token = token;
    }

    public String header() {
        return "Bearer " + token;
    }
}
