package viewutil;

import android.content.res.ColorStateList;
import android.widget.TextView;

/** Text helpers of the list rows' views. */
public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    /** Gives the view's text the colours, by state (a button's enabled and disabled text). */
    public static void setText(TextView view, ColorStateList colors) {
        view.setTextColor(colors);
    }
}
