package handlers;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

import nl.brasario.auctionplatform.R;

import util.result.Unit;

/**
 * A one-argument function over a screen, picked by kind. Kind 12, the forgot-password sheet's e-mail: the address
 * is written into the field from the model (which leaves the cursor in front of it), so the cursor is put after it.
 */
public final class FragmentHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 12) {
            throw new UnsupportedOperationException("FragmentHandler kind " + this.kind);
        }
        TextInputLayout layout = this.fragment.requireView().findViewById(R.id.forgot_password_input_layout);
        EditText field = layout != null ? layout.getEditText() : null;
        if (field != null) {
            field.setSelection(field.length());
        }
        return Unit.INSTANCE;
    }
}
