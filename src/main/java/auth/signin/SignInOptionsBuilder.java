/*
 * Mutable builder for GoogleSignInOptions. Its fields are set directly or copied from existing
 * options, and build then turns them into a new options object with version 3.
 */
package auth.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import n6.x_2;

public final class SignInOptionsBuilder {
    public Account account;
    public boolean forceAccountSelection;
    public boolean forceCodeForRefreshToken;
    public String hostedDomain;
    public boolean idTokenRequested;
    public String logSessionId;
    public String serverClientId;
    public HashMap extensions = new HashMap();
    public HashSet scopes = new HashSet();

    public SignInOptionsBuilder() {
    }

    public final GoogleSignInOptions build() {
        // When scope constants o and n are both present, n is removed so that only o remains.
        if (this.scopes.contains(GoogleSignInOptions.o) && this.scopes.contains(GoogleSignInOptions.n)) {
            this.scopes.remove(GoogleSignInOptions.n);
        }
        // An ID token request adds scope m unless an account is set and no scopes were chosen;
        // this changes the builder's own set, so a second build call keeps the added scope.
        if (this.idTokenRequested && (this.account == null || !this.scopes.isEmpty())) {
            this.scopes.add(GoogleSignInOptions.m);
        }
        // The scope set is copied into a new list, so later edits to the builder's scopes leave
        // the built options unchanged.
        return new GoogleSignInOptions(3, new ArrayList(this.scopes), this.account, this.idTokenRequested, this.forceCodeForRefreshToken, this.forceAccountSelection, this.serverClientId, this.hostedDomain, this.extensions, this.logSessionId);
    }

    public SignInOptionsBuilder(GoogleSignInOptions options) {
        x_2.j(options);
        // The source scopes are copied into a fresh HashSet, so adding or removing scopes here
        // leaves the source options' scope list alone.
        this.scopes = new HashSet(options.b);
        this.forceCodeForRefreshToken = options.e;
        this.forceAccountSelection = options.f;
        this.idTokenRequested = options.d;
        this.serverClientId = options.g;
        this.account = options.c;
        this.hostedDomain = options.h;
        this.extensions = GoogleSignInOptions.a0(options.i);
        this.logSessionId = options.j;
    }
}
