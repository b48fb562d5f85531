package e1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX core's drawable lookup under its shortened name: b is ContextCompat.getDrawable. */
public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
