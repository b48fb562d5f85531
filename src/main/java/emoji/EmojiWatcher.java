package emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Replaces the emoji typed into a field by their spans once emoji support has loaded. */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Nothing to do while the field is being laid out for editing, or before emoji load.
        if (editText.isInEditMode() || before > count || !(text instanceof Spannable)
                || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            compat.process(text, start, start + count, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
