// Stand-in for Airship's HTTP layer (the Airship SDK is not served here): a request that could not
// be sent.
package http;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
