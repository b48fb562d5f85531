package webchrome

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentActivity

/** The web pages' chrome client: a view that a page shows full screen (a video) goes over the host screen. */
open class BaseWebChromeClient(private val host: FragmentActivity?) : WebChromeClient() {
    private var fullScreenView: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val decor = host?.window?.decorView as? ViewGroup ?: return callback.onCustomViewHidden()
        onHideCustomView()
        fullScreenView = view
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        val view = fullScreenView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        fullScreenView = null
    }
}
