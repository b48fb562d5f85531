package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.a0_2;

import app.shared.holder.ValueHolder;

import com.brasario.components.ui.input.InputComponent;
import com.brasario.components.ui.search.SearchComponent;

import kotlin.jvm.functions.Function1;

/**
 * TextWatcher whose behavior and target type depend on kind. A target of the wrong type fails with
 * ClassCastException on the first callback. Kinds 3 (an input component's listener) and 5 (the search
 * component's typed query) are built here; the other kinds (Material's text field and AppCompat's search view internals, other screens' versions) stand
 * in TextWatcherAdapterLibraryCopies; another kind throws.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        switch (kind) {
            case 3:
                // A null editable skips the listener.
                if (editable != null) {
                    Function1 inputListener = ((InputComponent)this.target).getInputListener();
                    if (inputListener != null) {
                        inputListener.invoke(editable.toString());
                    }
                }
                return;
            case 5:
                ValueHolder queryHolder = ((SearchComponent)this.target).queryHolder;
                // String.valueOf turns a null editable into the text "null".
                String query = String.valueOf(editable);
                ((a0_2)queryHolder.primary).k(query);
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is in TextWatcherAdapterLibraryCopies, left out of the build");
        }

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 3:
            case 5:
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is in TextWatcherAdapterLibraryCopies, left out of the build");
        }
    }
}
