// Stand-in for Play services' identity service proxy (sign-in is not rebuilt here): sends a call's
// parcel to the service binder.
package identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

public final class IdentityService extends BinderProxy {
    public IdentityService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }

    public void send(Parcel parcel, int code) throws RemoteException {
        transact(parcel, code);
    }
}
