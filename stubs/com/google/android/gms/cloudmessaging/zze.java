// Stand-in for Play services' cloud-messaging messenger (play-services-cloud-messaging is not served),
// under its shortened name: the binder of a service that speaks the messenger-compat interface.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zze {
    public final IBinder binder;

    public zze(IBinder binder) {
        this.binder = binder;
    }
}
