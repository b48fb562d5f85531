package app.ui3;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.auction.mapper.ConsentItem;
import app.auction.mapper.TabContent;

import com.brasario.models.auction.product.api.ConsentRequiredItem;
import com.brasario.models.auction.product.api.ConsentRequiredSection;

import nl.brasario.auctionplatform.R;

/**
 * The text binding adapters of the data-binding classes: text is set only when it differs from
 * what the view shows, and a listener is told of each edit. Also maps a product's consent-gated
 * tabs and items for the auction detail.
 */
public final class AlarmFlowProvider {
    private AlarmFlowProvider() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setSpannedText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String readText(TextView view) {
        return view.getText().toString();
    }

    /** Tells listener of each change of view's text; replaces the watcher set before, if any. */
    public static void setTextWatcher(TextView view, final InverseBindingListener listener) {
        TextWatcher newWatcher = null;
        if (listener != null) {
            newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        Object oldWatcher = view.getTag(R.id.textWatcher);
        view.setTag(R.id.textWatcher, newWatcher);
        if (oldWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    public static void attachListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    public static void bindListener(TextView view, InverseBindingListener listener) {
        setTextWatcher(view, listener);
    }

    /** True when the user can type into view (it has a key listener). */
    public static boolean isEditable(EditText view) {
        return view.getKeyListener() != null;
    }

    /** A product's extra tab as the API sends it, as the auction detail shows it. */
    public static TabContent toTabContent(ConsentRequiredSection section) {
        return new TabContent(section.getTitle(), section.getContent(), section.getRequiresConsent());
    }

    /** A product's consent-gated item as the API sends it, as the auction detail shows it. */
    public static ConsentItem toConsentItem(ConsentRequiredItem item) {
        return new ConsentItem(item.getContent(), item.getRequiresConsent());
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
