/*
 * Holds the three required string arguments of the phone-number-exists dialog: phone number, email
 * and tokenized email. fromBundle rebuilds them from a Bundle. It checks phoneNumber, then email,
 * then tokenizedEmail, and throws IllegalArgumentException at the first key that is absent or
 * mapped to null. equals, hashCode and toString cover all three fields.
 */
package phonenumberexist.ui;

import A.s0_2;

import Db.m_2;

import Z0.l_2;

import a2.h_2;

import android.os.Bundle;

import t0.E_2;

public final class PhoneNumberExistDialogArgs implements h_2 {
    public final String email;
    public final String phoneNumber;
    public final String tokenizedEmail;
    
    /**
     * The parameter order (phoneNumber, email, tokenizedEmail) differs from the field declaration
     * order, and fromBundle passes its values in this parameter order.
     */
    public PhoneNumberExistDialogArgs(final String phoneNumber, final String email, final String tokenizedEmail) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.tokenizedEmail = tokenizedEmail;
    }
    
    public static final PhoneNumberExistDialogArgs fromBundle(final Bundle bundle) {
        // For the first key the presence check goes through E_2.r, while the later keys use
        // containsKey directly. Either way a false result throws the "missing" message.
        if (!E_2.r(bundle, "bundle", PhoneNumberExistDialogArgs.class, "phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("phoneNumber");
        if (string != null) {
            if (!bundle.containsKey("email")) {
                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
            }
            final String string2 = bundle.getString("email");
            if (string2 != null) {
                if (!bundle.containsKey("tokenizedEmail")) {
                    throw new IllegalArgumentException("Required argument \"tokenizedEmail\" is missing and does not have an android:defaultValue");
                }
                final String string3 = bundle.getString("tokenizedEmail");
                if (string3 != null) {
                    // Reaching this line means all three keys were present with non-null strings,
                    // so the returned object never holds null fields.
                    return new PhoneNumberExistDialogArgs(string, string2, string3);
                }
                throw new IllegalArgumentException("Argument \"tokenizedEmail\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneNumberExistDialogArgs)) {
            return false;
        }
        final PhoneNumberExistDialogArgs phoneNumberExistDialogArgs = (PhoneNumberExistDialogArgs)o;
        return m_2.a(this.phoneNumber, phoneNumberExistDialogArgs.phoneNumber) && m_2.a(this.email, phoneNumberExistDialogArgs.email) && m_2.a(this.tokenizedEmail, phoneNumberExistDialogArgs.tokenizedEmail);
    }
    
    @Override
    public final int hashCode() {
        // hashCode dereferences phoneNumber and tokenizedEmail directly, so it relies on non-null
        // fields, as fromBundle guarantees.
        final int c = s0_2.c(this.phoneNumber.hashCode() * 31, 31, this.email);
        return this.tokenizedEmail.hashCode() + c;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PhoneNumberExistDialogArgs(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", tokenizedEmail=");
        return l_2.s(sb, this.tokenizedEmail, ")");
    }
}
