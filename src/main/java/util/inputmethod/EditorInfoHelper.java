/*
 * Records the text around the selection, and the selection itself, in an EditorInfo. On API 30 and
 * later the platform setter does this. Below that, setSurroundingText trims the text to at most
 * 2048 chars and putSurroundingText writes the text and offsets into the extras bundle.
 */
package util.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

public abstract class EditorInfoHelper {
  public static final String[] EMPTY_STRINGS = new String[0];

  public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 30) {
      EditorInfoApi30.setInitialSurroundingText(editorInfo, charSequence);
      return;
    }
    Objects.requireNonNull(charSequence);
    if (sdkInt >= 30) {
      EditorInfoApi30.setInitialSurroundingText(editorInfo, charSequence);
      return;
    }
    // The selection may be given backwards, so start is placed before end to keep the range math
    // below valid.
    int selStart = editorInfo.initialSelStart;
    int selEnd = editorInfo.initialSelEnd;
    if (selStart > selEnd) {
      int swap = selStart;
      selStart = selEnd;
      selEnd = swap;
    }
    int length = charSequence.length();
    // A selection that lies outside the text clears the stored text and sets both offsets to 0.
    if (selStart < 0 || selEnd > length) {
      putSurroundingText(editorInfo, null, 0, 0);
      return;
    }
    // The low 12 bits of inputType are kept; for the three listed values, no text is exposed.
    int variation = 4095 & editorInfo.inputType;
    if (variation == 129 || variation == 225 || variation == 18) {
      putSurroundingText(editorInfo, null, 0, 0);
    } else if (length <= 2048) {
      putSurroundingText(editorInfo, charSequence, selStart, selEnd);
    } else {
      int selLength = selEnd - selStart;
      // A selection longer than 1024 chars is dropped, and only the text around it is kept.
      int keptSelLength = selLength > 1024 ? 0 : selLength;
      int textAfterAvailable = charSequence.length() - selEnd;
      int budget = 2048 - keptSelLength;
      // Text before the selection gets at most 80% of the budget. For 5000 chars with the cursor
      // at 3000, after = min(2000, 2048-1638) = 410 and before = 1638, so chars 1362 to 3409 are
      // kept with the cursor at 1638.
      int textAfterLength = Math.min(textAfterAvailable, budget - Math.min(selStart, (int) (budget * 0.8d)));
      int textBeforeLength = Math.min(selStart, budget - textAfterLength);
      int subStart = selStart - textBeforeLength;
      // A lone half of a surrogate pair at either edge is dropped so that no broken character is
      // exposed.
      if (Character.isLowSurrogate(charSequence.charAt(subStart))) {
        subStart++;
        textBeforeLength--;
      }
      if (Character.isHighSurrogate(charSequence.charAt((selEnd + textAfterLength) - 1))) {
        textAfterLength--;
      }
      int newSelEnd = textBeforeLength + keptSelLength;
      int subLength = newSelEnd + textAfterLength;
      if (keptSelLength != selLength) {
        // When the selection was dropped, the text before and after it is joined, and the
        // selection collapses to a cursor at textBeforeLength.
        putSurroundingText(editorInfo, TextUtils.concat(charSequence.subSequence(subStart, subStart + textBeforeLength), charSequence.subSequence(selEnd, selEnd + textAfterLength)), textBeforeLength, newSelEnd);
      } else {
        putSurroundingText(editorInfo, charSequence.subSequence(subStart, subLength + subStart), textBeforeLength, newSelEnd);
      }
    }
  }

  public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
    if (editorInfo.extras == null) {
      editorInfo.extras = new Bundle();
    }
    SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
  }
}
