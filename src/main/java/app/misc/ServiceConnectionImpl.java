/*
 * Tabs service connection that warms up the client once connected, stores it in a static field and
 * prepares a tabs session. A disconnect only checks its argument.
 */
package app.misc;

import android.content.ComponentName;
import android.os.RemoteException;

import app.favorites.AppHelper;

import com.google.android.gms.internal.measurement.B_2;

import customtabs.ipc.CustomTabsServiceProxy;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import support.SupportHelpers;

import tabs.TabsServiceConnection;

public final class ServiceConnectionImpl extends TabsServiceConnection {
    public static B_2 boundService;
    public static AppHelper holder;
    public static final ReentrantLock connectionLock = new ReentrantLock();

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, B_2 client) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A RemoteException from warmup is swallowed, so the client is still stored and the
        // session still prepared.
        try {
            ((CustomTabsServiceProxy) client.b).warmup();
        } catch (RemoteException e) {
        }
        // Overwritten on each connection and not reset in onServiceDisconnected.
        boundService = client;
        SupportHelpers.prepareTabsSession();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
