package maps;

import android.os.IBinder;

import binder.BinderProxy;

/** Proxy of the map's projection delegate, the remote that turns screen and map points into each other. */
public final class ProjectionProxy extends BinderProxy {
    public ProjectionProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
