/*
 * Wraps single platform calls in static helpers, each taking the receiver object as its first
 * argument; no state is kept and the methods don't depend on each other.
 */
package app.input;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ApiHelper {

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Requests any image MIME type with the given options and no cancellation signal; a
        // missing file surfaces as FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static void clearRenderProcessClient(WebView view) {
        view.setWebViewRenderProcessClient(null);
    }

    public static void clearRenderProcessClientOnExecutor(WebView view, Executor executor) {
        // Passing null removes any render-process client, as the overload above does without an
        // executor.
        view.setWebViewRenderProcessClient(executor, null);
    }

    public static void saveAttributeData(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray array) {
        // Uses a fixed default style attribute and 0 for the default style resource.
        layout.saveAttributeDataForStyleable(context, styleable, attrs, array, 2130969019, 0);
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Null clears the delegate set by setGmsNotificationDelegate.
        manager.setNotificationDelegate(null);
    }

}
