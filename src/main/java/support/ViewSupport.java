package support;

import android.os.Build;
import android.view.View;

/** View set-up for autofill. */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** Marks the view important for autofill, so the autofill service asks it for its values. */
    public static void register(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
    }
}
