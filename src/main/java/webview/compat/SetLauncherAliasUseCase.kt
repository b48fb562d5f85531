package webview.compat

import android.content.Context
import webview.lookup.WebViewPackageLookup

/**
 * The application context as the launcher-alias job's dependency (the launcher-icon receiver switches
 * the enabled alias through it); [lookup] is the installed WebView package, as [WebViewPackageLookup] finds it.
 */
class SetLauncherAliasUseCase(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun lookup(context: Context) = WebViewPackageLookup.currentPackage(context)
    }
}
