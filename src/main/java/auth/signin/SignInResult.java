/*
 * Holds a Google sign-in account together with the Status of the sign-in attempt, and exposes that
 * status through L as the l_2 interface requires.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import k6.l_2;

public final class SignInResult implements l_2 {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    public final Status L() {
        return this.status;
    }
}
