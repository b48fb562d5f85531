/*
 * Passes each positive-button selection from a Material date picker to a BooleanAction, unchanged;
 * the constructor takes a PersonalInfoObserver as that action.
 */
package app.profile.personalinfo;

import callbacks.BooleanAction;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class CallbackHolder implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final BooleanAction callback;

    public CallbackHolder(PersonalInfoObserver callback) {
        this.callback = callback;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
