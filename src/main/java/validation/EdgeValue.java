package validation;

import android.util.Patterns;

import login.EmailValidity;

/** Checks an entered email address: empty, a valid address or not. */
public final class EdgeValue {
    public static EmailValidity validate(String email) {
        if (email == null || email.trim().isEmpty()) {
            return EmailValidity.EMPTY;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() ? EmailValidity.VALID : EmailValidity.INVALID;
    }
}
