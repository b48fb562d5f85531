package p5;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The drawable lookup under a shortened name: A gets a drawable resource for the context's theme. */
public final class l_2 {
    private l_2() {
    }

    public static Drawable A(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
