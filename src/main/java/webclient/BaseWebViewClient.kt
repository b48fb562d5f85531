package webclient

import android.webkit.WebViewClient

/** The web pages' view client, which the message screen's client extends. */
open class BaseWebViewClient : WebViewClient()
