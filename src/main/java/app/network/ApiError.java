package app.network;

/** The server-reported API failure of api.ApiError, under the name some callers use. */
public class ApiError extends api.ApiError {
    public ApiError(String message) {
        super(message);
    }
}
