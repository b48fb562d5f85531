package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import backend.AuctionServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app under Robolectric as Android would: the application from the manifest, then the
 * manifest's launcher activity (or, given a link, the activity that opens it), against the server
 * stand-in on this machine. It lets the main looper, its clock and the network calls run, starts each activity
 * that the app starts (pausing and stopping the one it covers), destroys each activity that finishes (resuming the one
 * it uncovers), then prints the text on screen and writes a screenshot of it.
 * Arguments (system properties): start.link (a deep link), start.tap (a person's taps, in order: the text on
 * each view to tap, or HINT=TEXT to type TEXT into the field showing HINT, separated by '|'), start.seconds (how
 * long to run, 20), start.screenshot (the PNG, target/start-screen.png); the stand-in's backend.lotMinutes,
 * backend.minClientVersion and backend.unavailable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) throws Exception {
        AuctionServer server = new AuctionServer("127.0.0.1", 0, 0, Long.getLong("backend.lotMinutes", 10L) * 60_000L).start();
        System.setProperty("backend.url", "http://127.0.0.1:" + server.restPort() + "/");
        System.setProperty("backend.socketUrl", "http://127.0.0.1:" + server.socketPort());
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The manifest's content providers, which Android installs as the process starts (androidx.startup's
        // initializers: the process lifecycle that the socket follows) and Robolectric does not.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // The system's WebView, which a device has installed.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        String link = System.getProperty("start.link");
        Intent intent = link == null || link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = launch(intent);
        String[] taps = System.getProperty("start.tap", "").split("\\|");
        int tapped = taps[0].isEmpty() ? taps.length : 0;
        long tappedAt = 0;
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20L) * 1000;
        while (System.currentTimeMillis() < end) {
            // The device's clock goes on as time passes (delayed work, countdowns, debounced taps).
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity = destroyFinished(activity);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            }
            // A person's pace: a tap a second at most.
            if (tapped < taps.length && SystemClock.uptimeMillis() - tappedAt >= 1000 && tap(top(activity), taps[tapped])) {
                tapped++;
                tappedAt = SystemClock.uptimeMillis();
            }
            Thread.sleep(50);
        }
        View root = top(activity);
        System.out.println("On screen (" + activity.getClass().getSimpleName() + "):");
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("start.screenshot", "target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /** The activities started, bottom to top. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * Creates, starts and resumes the activity that the intent resolves to, pausing and stopping the one on top,
     * as Android does.
     */
    private static Activity launch(Intent intent) throws Exception {
        ActivityInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        if (!started.isEmpty()) {
            started.get(started.size() - 1).pause().stop();
        }
        started.add(Robolectric.buildActivity(type, intent).setup());
        return started.get(started.size() - 1).get();
    }

    /** Destroys the activities that finished, as Android does; the one they uncover is resumed. Returns the top. */
    private static Activity destroyFinished(Activity top) {
        for (int i = started.size() - 1; i >= 0 && started.size() > 1; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (controller.get().isFinishing()) {
                started.remove(i);
                if (i == started.size()) {
                    controller.pause().stop();
                    started.get(i - 1).restart().resume();
                }
                controller.destroy();
            }
        }
        return started.get(started.size() - 1).get();
    }

    /** The window on top: a dialog that the activity shows, else the activity's. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    /**
     * A person's tap on the view showing the text: a touch at its centre, dispatched to its window as Android does;
     * or, for HINT=TEXT, the text typed into the field showing that hint.
     */
    private static boolean tap(View root, String text) {
        int equals = text.indexOf('=');
        if (equals > 0) {
            EditText field = field(root, text.substring(0, equals));
            if (field == null) {
                return false;
            }
            field.requestFocus();
            field.setText(text.substring(equals + 1));
            return true;
        }
        View view = find(root, text);
        if (view == null || view.getWidth() == 0) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text on it, or an icon's description.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The field showing the hint: an EditText's own, or that of the TextInputLayout around it. */
    private static EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
