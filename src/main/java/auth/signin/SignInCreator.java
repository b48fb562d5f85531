package auth.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInCreator implements Parcelable.Creator {
    public final int kind;

    public SignInCreator(int i) {
        this.kind = i;
    }

    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = android.support.v4.media.session.a_2.j0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0L;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id
                    switch ((char) header) {
                        case '\u0001':
                            version = android.support.v4.media.session.a_2.b0(parcel, header);
                            break;
                        case '\u0002':
                            field2 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\u0003':
                            field3 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\u0004':
                            field4 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\u0005':
                            field5 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\u0006':
                            uri = (Uri) android.support.v4.media.session.a_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0007':
                            field7 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\b':
                            field8 = android.support.v4.media.session.a_2.c0(parcel, header);
                            break;
                        case '\t':
                            field9 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\n':
                            scopes = android.support.v4.media.session.a_2.x(parcel, header, Scope.CREATOR);
                            break;
                        case '\u000b':
                            field11 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\f':
                            field12 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, end);
                return new GoogleSignInAccount(version, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1: {
                int end = android.support.v4.media.session.a_2.j0(parcel);
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int version = 0;
                boolean idTokenRequested = false;
                boolean forceCodeForRefreshToken = false;
                boolean forceAccountSelection = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = android.support.v4.media.session.a_2.b0(parcel, header);
                            break;
                        case '\u0002':
                            scopes = android.support.v4.media.session.a_2.x(parcel, header, Scope.CREATOR);
                            break;
                        case '\u0003':
                            account = (Account) android.support.v4.media.session.a_2.t(parcel, header, Account.CREATOR);
                            break;
                        case '\u0004':
                            idTokenRequested = android.support.v4.media.session.a_2.W(parcel, header);
                            break;
                        case '\u0005':
                            forceCodeForRefreshToken = android.support.v4.media.session.a_2.W(parcel, header);
                            break;
                        case '\u0006':
                            forceAccountSelection = android.support.v4.media.session.a_2.W(parcel, header);
                            break;
                        case '\u0007':
                            serverClientId = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\b':
                            hostedDomain = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\t':
                            extensions = android.support.v4.media.session.a_2.x(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, end);
                return new GoogleSignInOptions(version, scopes, account, idTokenRequested, forceCodeForRefreshToken, forceAccountSelection, serverClientId, hostedDomain, GoogleSignInOptions.a0(extensions), logSessionId);
            }
            default: {
                int end = android.support.v4.media.session.a_2.j0(parcel);
                String field4 = "";
                GoogleSignInAccount account = null;
                String field8 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0004':
                            field4 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        case '\u0007':
                            account = (GoogleSignInAccount) android.support.v4.media.session.a_2.t(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case '\b':
                            field8 = android.support.v4.media.session.a_2.v(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.a_2.i0(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.a_2.y(parcel, end);
                return new SignInAccount(field4, account, field8);
            }
        }
    }
}
