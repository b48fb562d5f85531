package G2;

import androidx.webkit.internal.WebViewFeatureInternal;

/** WebView features by name (androidx.webkit's WebViewFeatureInternal): e is force dark. */
public final class p_2 {
    public static final b_2 e = new b_2(WebViewFeatureInternal.FORCE_DARK);

    private p_2() {
    }
}
