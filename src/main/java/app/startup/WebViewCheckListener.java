/*
 * Click handler for the buttons of the WebView check sheet, with one instance per button chosen by
 * kind. Kind 0 opens the system app-details screen for the WebView package. Kind 1 opens its store
 * listing. Kind 2 closes the host activity. Any other kind posts a message event to the sheet's
 * splash view model.
 */
package app.startup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.observer.ActionWrapper;
import app.util.collections.Intrinsics;
import util.result.Unit;
import logging.LoggerHolder;
import logger.Logger2;
import nl.brasario.auctionplatform.features.splashscreen.presentation.WebViewCheckSheet;

public final class WebViewCheckListener implements View.OnClickListener {
    // Selects which button of the sheet this listener serves.
    public final int kind;

    public final WebViewCheckSheet sheet;

    public WebViewCheckListener(WebViewCheckSheet webViewCheckSheet, int kind) {
        this.kind = kind;
        this.sheet = webViewCheckSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment webViewCheckSheet = this.sheet;
                Intrinsics.checkNotNullParameter(webViewCheckSheet, "this$0");
                // Uri.fromParts with the package scheme yields a package URI naming the WebView
                // package, which is the data form the app-details settings action takes.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", "com.google.android.webview", null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                intent.setData(fromParts);
                webViewCheckSheet.startActivity(intent);
                return;
            case 1:
                Fragment webViewCheckSheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(webViewCheckSheet2, "this$0");
                try {
                    // The market scheme is tried first. If no app handles it, startActivity throws
                    // ActivityNotFoundException and the catch opens the https store page instead.
                    webViewCheckSheet2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.webview")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Logger2.init runs only on this fallback path, before the second
                    // startActivity.
                    LoggerHolder.INSTANCE.getClass();
                    Logger2.init();
                    webViewCheckSheet2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")));
                    return;
                }
            case 2:
                Fragment webViewCheckSheet3 = this.sheet;
                Intrinsics.checkNotNullParameter(webViewCheckSheet3, "this$0");
                Activity activity = webViewCheckSheet3.getActivity();
                // getActivity returns null when the sheet is not attached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                WebViewCheckSheet webViewCheckSheet4 = this.sheet;
                Intrinsics.checkNotNullParameter(webViewCheckSheet4, "this$0");
                // A new ActionWrapper is built per click, so each press sets a new object on
                // messageEvent even though the payload is always Unit.
                ActionWrapper actionWrapper = new ActionWrapper(Unit.INSTANCE);
                SplashViewModel splashViewModel = (SplashViewModel) webViewCheckSheet4.viewModelDelegate.getValue();
                splashViewModel.messageEvent.setValue(actionWrapper);
                return;
        }
    }
}
