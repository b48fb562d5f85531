/*
 * Turns the message page's load events into results on the fragment's view model. onReceivedError
 * reports error descriptions to the crash reporter and, for main-frame failures, stores an
 * ErrorResult. onPageFinished reads what is stored: it keeps an error, or stores a SuccessResult
 * and marks an unread message as read in the message center inbox.
 */
package message;

import app.auction.ui.ErrorResult;
import app.auction.ui.SuccessResult;
import app.util.collections.Intrinsics;

import messagecenter.MessageCenter;

import webclient.BaseWebViewClient;

import crash.CrashReporter;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.a0_2;

import java.util.HashSet;

import nl.brasario.auctionplatform.features.message.presentation.MessageFragment;

import util.result.Unit;

public final class MessageWebViewClient extends BaseWebViewClient {

	@Override
	public final void onPageFinished(final WebView webView, final String url) {
		super.onPageFinished(webView, url);
		MessageViewModel model = fragment.getViewModel();
		// An ErrorResult already stored, for example by onReceivedError, makes the finished page
		// count as failed.
		Object resultData = fragment.getViewModel().resultLiveData.d();
		a0_2 resultLiveData = model.resultLiveData;
		if (!(resultData instanceof ErrorResult)) {
			resultLiveData.k(new SuccessResult(Unit.INSTANCE));
			MessageCenter.Message messageData = (MessageCenter.Message) model.messageLiveData.d();
			// Only an unread message triggers markRead. Clearing the flag first means a later
			// finish of the same page does not mark it again.
			if (messageData != null && messageData.unread) {
				messageData.unread = false;
				// markRead takes a set of ids, and here the set holds just this one.
				HashSet notificationId = new HashSet();
				String id = messageData.messageId;
				notificationId.add(id);
				MessageCenter.shared().inbox.markRead(notificationId);
			}
		} else { 
			resultLiveData.k(new ErrorResult(new Exception("Webview finished loading with reported error")));
		}
	}

	@Override
	public final void onReceivedError(final WebView webView, final WebResourceRequest invalidRequest, final WebResourceError error) {
		super.onReceivedError(webView, invalidRequest, error);
		// WebResourceError.getDescription needs API level 23, hence the version check.
		if (Build.VERSION.SDK_INT > 22) {
			CharSequence desc;
			if (error != null) {
				desc = error.getDescription();
			} else {
				desc = null;
			}
			if (desc != null) {
				CrashReporter crashReporter = fragment.crashReporter;
				if (crashReporter != null) {
					crashReporter.report(new MessageErrorException(error.getDescription().toString()));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
					throw null;
				}
			}
		}
		// Only an error for the main frame marks the whole load as failed.
		if (invalidRequest == null || invalidRequest.isForMainFrame()) {
			// This branch also runs when the request is null, which is treated like the main
			// frame.
			MessageViewModel model = fragment.getViewModel();
			Exception failure = new Exception("Webview failed to load the message");
			model.resultLiveData.k(new ErrorResult(failure));
		}
	}

	public MessageWebViewClient(final MessageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final MessageFragment fragment;

}
