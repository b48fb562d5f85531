package themes;

import android.content.Context;

/** A context with a theme of its own: the AppCompat ContextThemeWrapper under this name. */
public class ContextThemeWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
