/*
 * Watches the message page's console output and sends errors and warnings to the fragment's crash
 * reporter, wrapped in MessageErrorException or MessageWarningException. Other levels are only
 * passed on. The fragment's crashReporter must be set before a console error or warning arrives,
 * or an uninitialized-property exception is thrown.
 */
package message;

import app.util.collections.Intrinsics;

import crash.CrashReporter;

import android.webkit.ConsoleMessage;

import androidx.fragment.app.FragmentActivity;

import webchrome.BaseWebChromeClient;

import nl.brasario.auctionplatform.features.message.presentation.MessageFragment;

public final class MessageWebChromeClient extends BaseWebChromeClient {

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		ConsoleMessage.MessageLevel messageLevel;
		// A null console message leaves the level null, which matches neither branch, so it only
		// reaches the superclass.
		if (consoleMessage != null) {
			messageLevel = consoleMessage.messageLevel();
		} else {
			messageLevel = null;
		}
		ConsoleMessage.MessageLevel errorLevel = ConsoleMessage.MessageLevel.ERROR;
		MessageFragment fragment = this.fragment;
		if (messageLevel == errorLevel) {
			CrashReporter crashReporter = fragment.crashReporter;
			if (crashReporter != null) {
				String message = consoleMessage.message();
				Intrinsics.checkNotNullExpressionValue(message, "message(...)");
				crashReporter.report(new MessageErrorException(message));
			} else {
				// crashReporter is a late-initialized field; reading it while unset throws here.
				Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
				throw null;
			}
		} else if (messageLevel == ConsoleMessage.MessageLevel.WARNING) {
			CrashReporter crashReporter2 = fragment.crashReporter;
			if (crashReporter2 != null) {
				String message = consoleMessage.message();
				Intrinsics.checkNotNullExpressionValue(message, "message(...)");
				crashReporter2.report(new MessageWarningException(message));
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
				throw null;
			}
		}
		// Every level, reported or not, still goes to the superclass, and its result is returned.
		return super.onConsoleMessage(consoleMessage);
	}

	public MessageWebChromeClient(final MessageFragment fragment, FragmentActivity host) {
		super(host);
		this.fragment = fragment;
	}

	public final MessageFragment fragment;

}
