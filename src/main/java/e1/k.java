package e1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shortened name: a checks a permission, c reads a colour, e gets a system service. */
public final class k {
    private k() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Object e(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
