// Stand-in for Airship's message center web view (the Airship SDK is not served here): a plain
// WebView that shows a message's page.
package com.urbanairship.messagecenter.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MessageWebView extends WebView {
    public MessageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
