/*
 * Shared exception for a missing or disabled WebView; readResolve swaps any deserialized copy for
 * INSTANCE.
 */
package app.startup;

public final class WebViewNotFoundException extends Exception {
    public static final WebViewNotFoundException INSTANCE = new WebViewNotFoundException("WebView is not enabled/found.");

    public WebViewNotFoundException(String message) {
        super(message);
    }

    public final Object readResolve() {
        return INSTANCE;
    }
}
