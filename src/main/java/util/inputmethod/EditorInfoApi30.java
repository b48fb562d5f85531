package util.inputmethod;

import android.view.inputmethod.EditorInfo;

/**
 * Calls of EditorInfo that exist from API 30 on.
 */
final class EditorInfoApi30 {
    private EditorInfoApi30() {
    }

    static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
