package k4

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brasario.components.ui.webcontent.WebContentComponent

/** The web content's client: its requests for the app's own files are answered by the component's router. */
class WebContentClient(val kind: Int, val component: WebContentComponent) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        component.requestRouter.shouldInterceptRequest(request.url)
}
