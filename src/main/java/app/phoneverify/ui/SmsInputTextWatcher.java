/*
 * Text watcher on the SMS code field that mirrors each edit into PhoneVerifyViewModel: codeValid
 * tracks whether the text has four characters, and incomingCode takes the text. The first
 * four-character entry is submitted and the keyboard hidden. The codeSubmitted flag set by
 * submitCode stops later automatic submissions.
 */
package app.phoneverify.ui;

import app.ui.binding.ButtonFormBaseBinding;
import app.ui2.UiUtils;

import Db.m_2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment;

public final class SmsInputTextWatcher implements TextWatcher {
    public final ButtonFormBaseBinding binding;
    public final PhoneVerifyFragment fragment;

    public SmsInputTextWatcher(PhoneVerifyFragment phoneVerifyFragment, ButtonFormBaseBinding buttonFormBaseBinding) {
        this.fragment = phoneVerifyFragment;
        this.binding = buttonFormBaseBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String code = String.valueOf(editable);
        PhoneVerifyFragment phoneVerifyFragment = this.fragment;
        PhoneVerifyViewModel viewModel = phoneVerifyFragment.getViewModel();
        // This throws NullPointerException if getViewModel returned null, before anything is
        // posted.
        viewModel.getClass();
        // Only the length is checked, not digits, so "12ab" also counts as valid.
        viewModel.codeValid.k(code.length() == 4);
        // The typed code is the one that verify sends.
        viewModel.incomingCode = code;

        // For example, typing 1, 2, 3, 4 submits on the fourth character, but deleting one and
        // retyping it does not submit again, because codeSubmitted is already true.
        if (code.length() == 4 && !phoneVerifyFragment.getViewModel().codeSubmitted) {
            phoneVerifyFragment.getViewModel().submitCode(code);
            TextInputEditText textInputEditText = this.binding.input;
            m_2.e(textInputEditText, "smsInput");
            UiUtils.hideKeyboard(textInputEditText);
        }
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
