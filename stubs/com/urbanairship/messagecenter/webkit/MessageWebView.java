// Stand-in for Airship's message center web view (the Airship SDK is not served here): a plain
// WebView that shows a message's page.
package com.urbanairship.messagecenter.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import messagecenter.MessageCenter;

public class MessageWebView extends WebView {
    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the message's page. */
    public void loadMessage(MessageCenter.Message message) {
        loadUrl(message.bodyUrl);
    }
}
