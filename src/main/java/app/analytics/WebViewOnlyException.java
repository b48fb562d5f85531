/*
 * Exception kept as one shared INSTANCE built in the static block. readResolve returns that
 * INSTANCE, so deserializing yields the same object and not a new one.
 */
package app.analytics;

public final class WebViewOnlyException extends Exception {
    public static final WebViewOnlyException INSTANCE;

    public WebViewOnlyException(String message) {
        super(message);
    }

    public final Object readResolve() {
        return INSTANCE;
    }

    static {
        WebViewOnlyException exception = new WebViewOnlyException("Can't run operation. WebView exception usage only");
        INSTANCE = exception;
    }
}
