/*
 * Client-side Binder proxy that encodes each call by hand: a method fills a request Parcel in a
 * fixed order, sends it through binder.transact under its own transaction code, rethrows any
 * remote exception carried in the reply, and reads a nonzero int as success. Both Parcels are
 * recycled in finally, even when the call throws. binder must be set before any method is called.
 */
package customtabs.ipc;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callback.CustomTabsCallbackBinder;

import java.util.List;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    public final boolean mayLaunchUrl(CustomTabsCallbackBinder sessionToken, Uri mayLaunchUrl) throws RemoteException
    {
        Parcel callerParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();

        try {
            callerParcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            callerParcel.writeStrongBinder(sessionToken);
            // The 1 marks a present Uri ahead of its fields; the service reads these values in
            // exactly this order, so reordering any write breaks decoding.
            callerParcel.writeInt(1);
            mayLaunchUrl.writeToParcel(callerParcel, 0);
            // no extras bundle
            callerParcel.writeInt(0);

            List<Bundle> otherLikelyBundles = null;
            // The absent list is still written, so the request keeps the field layout the service
            // reads.
            callerParcel.writeTypedList(otherLikelyBundles);
            binder.transact(4, callerParcel, replyParcel, 0);
            replyParcel.readException();

            return replyParcel.readInt() != 0;
        } finally {
            replyParcel.recycle();
            callerParcel.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallbackBinder sessionToken) throws RemoteException
    {
        Parcel callerParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        try {
            callerParcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            callerParcel.writeStrongBinder(sessionToken);
            binder.transact(3, callerParcel, replyParcel, 0);
            replyParcel.readException();
            return replyParcel.readInt() != 0;
        } finally {
            replyParcel.recycle();
            callerParcel.recycle();
        }
    }

    public final boolean warmup() throws RemoteException
    {
        Parcel callerParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        try {
            callerParcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmup sends a single long argument, zero, and no session token.
            callerParcel.writeLong(0L);
            binder.transact(2, callerParcel, replyParcel, 0);
            replyParcel.readException();
            return replyParcel.readInt() != 0;
        } finally {
            replyParcel.recycle();
            callerParcel.recycle();
        }
    }
}
