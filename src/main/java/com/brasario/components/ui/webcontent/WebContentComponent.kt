/*
 * A WebView that wraps HTML fragments in a fixed page shell, which loads its stylesheet and
 * scripts from app asset URLs, with JavaScript enabled and a native bridge exposed to page
 * scripts. Construction builds a request router with one handler on the root path, installs the
 * chrome and page clients, and sets forced dark rendering where the WebView supports it.
 * isDarkMode, read from a shared setting or from the system night mode, also picks the shell's
 * color-scheme meta tag. setData reloads only when the fragment differs from the previous one.
 */
package com.brasario.components.ui.webcontent

import androidx.webkit.WebSettingsCompat as ForceDarkCompat
import app.webview.BoundaryHolder as HammerBoundary
import F2.HammerRouter
import app.webview.AssetPathHandler as HandlerWithPath
import G2.j_2 as SetLauncherAliasUseCase
import androidx.webkit.WebViewFeature as ContextHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import app.prefetch.WebChromeHandler
import j.DarkModeSetting
import k4.NativeBridge
import k4.WebContentClient
import k4.WebEventHandler
import androidx.core.util.Pair as PathEntry

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WebContentComponent (context: Context, attrs: AttributeSet) : WebView(context.wrapContext(), attrs, 0) {
    var eventHandler: WebEventHandler? = null
    internal val requestRouter: HammerRouter

    fun isDarkMode(): Boolean {
        // Mode -1 follows the system, 2 always means dark, and any other value means light.
        return when (DarkModeSetting.mode) {
            // Follow the system setting
            -1 -> {
                val nightModeFlags =
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                nightModeFlags == 0x20 // Configuration.UI_MODE_NIGHT_YES
            }
            2 -> true
            else -> false
        }
    }

    init {
        val routes = arrayListOf(
            PathEntry("/", HammerBoundary().apply {
                handler = SetLauncherAliasUseCase(context)
            })
        )
        // Each (path, boundary) pair becomes an AssetPathHandler; here there is only the root
        // path.
        requestRouter = HammerRouter(routes.map {
            HandlerWithPath(it.first, it.second)
        })
        // The page has no background of its own, so whatever is behind the view shows through.
        setBackgroundColor(Color.TRANSPARENT)
        webChromeClient = WebChromeHandler(1)
        webViewClient = WebContentClient(0, this)
        settings.javaScriptEnabled = true
        if (ContextHelper.isFeatureSupported("FORCE_DARK")) {
            // Dark mode is read once here, so a later change to the setting only reaches the
            // settings of a newly built view.
            if (isDarkMode()) {
                ForceDarkCompat.setForceDark(settings, 2)
            } else {
                ForceDarkCompat.setForceDark(settings, 0)
            }
        }
        // Page scripts reach NativeBridge as the global object HammerNativeBridge.
        addJavascriptInterface(NativeBridge(this), "HammerNativeBridge")
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun performLongClick(): Boolean {
        // Below API 23, this returns true without calling super, so the long click counts as
        // handled and the default long-press handling is skipped.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || super.performLongClick()
    }

    private var lastHtml: String? = null
    fun setData(html: String) {
        // For example, passing the same HTML twice loads it once, even if the dark mode changed in
        // between, because the color-scheme is chosen only when loading.
        if (html != lastHtml) {
            lastHtml = html
            val encodedHtml =
                """<!doctype html>
                |<html>
                |    <head>
                |        <meta name="color-scheme" content="${if (isDarkMode()) "dark" else "light"}" />
                |        <meta name="viewport" content="width=device-width, initial-scale=1,
                |        maximum-scale=1, user-scalable=no">
                |        <link rel="stylesheet" href="https://appassets.androidplatform.net/web/style.css"/>
                |        <script type="text/javascript" src="https://appassets.androidplatform.net/web/iframeResizer.min.js"></script>
                |        <script type="text/javascript" src="https://appassets.androidplatform.net/web/iframe.js"></script>
                |    </head>
                |    <body>
                |        $html
                |    </body>
                |</html>
        """.trimMargin()

            // With a null base URL, the shell's asset links work only because they are absolute.
            loadDataWithBaseURL(null, encodedHtml, "text/html", "UTF-8", null)
        }
    }

    private var position: Int? = null

    fun setPosition(position: Int) {
        this.position = position
    }

    @Suppress("DEPRECATION")
    companion object {
        /**
         * On API 22 and below, the view gets a context built from an empty Configuration; on newer
         * versions it gets the given context unchanged.
         */
        fun Context.wrapContext() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            createConfigurationContext(Configuration())
        } else this
    }
}
