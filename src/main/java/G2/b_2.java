package G2;

import androidx.webkit.internal.ApiFeature;

/** A WebView feature (androidx.webkit's ApiFeature): a() when the framework has it, b() when the WebView APK has it. */
public final class b_2 {
    private final ApiFeature feature;

    public b_2(ApiFeature feature) {
        this.feature = feature;
    }

    public boolean a() {
        return feature.isSupportedByFramework();
    }

    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
