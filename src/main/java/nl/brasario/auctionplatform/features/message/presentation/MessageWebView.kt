package nl.brasario.auctionplatform.features.message.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet

// The web view is created with a context carrying a default configuration.
class MessageWebView(context: Context, attrs: AttributeSet?) :
    com.urbanairship.messagecenter.webkit.MessageWebView(context.createConfigurationContext(Configuration()), attrs) {

    /**
     * Below API level M the long click is reported as handled without calling super, so no default
     * long-press handling runs.
     */
    override fun performLongClick(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return super.performLongClick()
        } else true
    }
}
