package G2;

import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * The WebView APK's converter of framework objects (androidx.webkit's compat converter), made when
 * first used: b is its boundary interface.
 */
public final class q_2 {
    public static final q_2 a = new q_2(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());

    public final Object b;

    private q_2(Object converter) {
        this.b = converter;
    }
}
