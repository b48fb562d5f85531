package F2

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import app.webview.AssetPathHandler

/**
 * Routes the web content's requests for the app's own files (androidx.webkit's WebViewAssetLoader):
 * each path handler serves the assets under its path from the context its holder was given.
 */
class HammerRouter(handlers: List<AssetPathHandler>) {
    private val loader: WebViewAssetLoader = WebViewAssetLoader.Builder().apply {
        handlers.forEach { addPathHandler(it.path, WebViewAssetLoader.AssetsPathHandler(it.handler.handler.a)) }
    }.build()

    /** The asset answering url, or null when no handler's path matches it. */
    fun shouldInterceptRequest(url: Uri): WebResourceResponse? = loader.shouldInterceptRequest(url)
}
