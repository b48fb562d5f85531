package webview.lookup

import android.content.Context
import android.content.pm.PackageInfo
import androidx.webkit.WebViewCompat

/** The device's current WebView package. */
object WebViewPackageLookup {
    /** The WebView package in use, or null when no WebView is enabled. */
    @JvmStatic
    fun currentPackage(context: Context): PackageInfo? = WebViewCompat.getCurrentWebViewPackage(context)
}
