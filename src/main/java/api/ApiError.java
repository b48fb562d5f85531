package api;

/** A failure that the app's server reports for an API call. */
public class ApiError extends RuntimeException {
    public ApiError(String message) {
        super(message);
    }
}
