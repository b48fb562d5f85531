/*
 * Static wrapper that passes a WebSettings and a force-dark mode to androidx.webkit's Android 10
 * helper.
 */
package G2;

import android.webkit.WebSettings;

import androidx.webkit.internal.ApiHelperForQ;

/** Android 10 WebSettings calls (androidx.webkit's ApiHelperForQ). */
public final class h_2 {
    private h_2() {
    }

    public static void d(WebSettings settings, int forceDarkMode) {
        ApiHelperForQ.setForceDark(settings, forceDarkMode);
    }
}
