package common;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.ui.resource.FeedbackStyle;

/** View extensions shared by the screens. */
public final class Extensions {
    private Extensions() {
    }

    /** Throws the failure that a resumed coroutine was handed (kotlin.Result's throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Gives haptic feedback of the given style on the view. */
    public static void giveFeedback(View view, FeedbackStyle style) {
        int constant;
        if (style == FeedbackStyle.SUCCESS && Build.VERSION.SDK_INT >= 30) {
            constant = HapticFeedbackConstants.CONFIRM;
        } else {
            constant = HapticFeedbackConstants.KEYBOARD_TAP;
        }
        view.performHapticFeedback(constant);
    }
}
