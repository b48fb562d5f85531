package messagecenter

import com.urbanairship.messagecenter.webkit.MessageWebView

/** A screen that shows one message of the message center's inbox in its web view. */
interface MessageFragment {
    var message: MessageCenter.Message?
    val messageWebView: MessageWebView

    fun currentMessageId(): String?

    fun showErrorPage(error: Int)
}
