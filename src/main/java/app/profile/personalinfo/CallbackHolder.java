package app.profile.personalinfo;

import callbacks.BooleanAction;

/**
 * Wraps the observer for the date picker's positive-button listeners.
 */
public final class CallbackHolder {
    public final BooleanAction callback;

    public CallbackHolder(PersonalInfoObserver callback) {
        this.callback = callback;
    }
}
