/*
 * Wraps text in a span that colours all of it.
 */
package styling;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Text drawn whole in one colour. */
public final class ColoredText {
    private ColoredText() {
    }

    public static CharSequence colorize(int color, String text) {
        SpannableString spannable = new SpannableString(text);
        // The span runs from 0 to the text's length; exclusive ends leave text inserted at either
        // edge uncoloured.
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
