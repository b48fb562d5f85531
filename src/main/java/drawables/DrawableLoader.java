/*
 * Two static helpers fetch a drawable by resource id: one resolves it against a context through
 * AppCompatResources, the other against resources and an explicit theme through ResourcesCompat.
 */
package drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

/** Loads drawables the way the support libraries do, vectors included. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Serves callers that hold Resources and a theme but no context.
     */
    public static Drawable load(Resources resources, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
