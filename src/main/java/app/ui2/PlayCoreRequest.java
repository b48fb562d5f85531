/*
 * Remote task that sends one binder call, chosen by kind: 0 requests update info for a package
 * through the update service, 1 cancels downloads for a list of modules, and any other kind syncs
 * pack versions from a map through the asset pack service. Each call writes the caller's package
 * name, a request Bundle and a callback binder built around the callback TaskSource. A
 * RemoteException is logged and turned into a failed callback instead of propagating.
 */
package app.ui2;

import assetpacks.AssetPackService;
import assetpacks.CancelCallback;
import assetpacks.SyncCallback;

import binder.BinderProxy;

import playcore.PackService;
import playcore.PackServiceProxy;
import playcore.ParcelUtils;
import playcore.RemoteTask;
import playcore.ServiceProxy;
import playcore.UpdateService;

import tasks.TaskSource;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayCoreRequest extends RemoteTask {
   public final TaskSource callback;
   public final Object extra;
   public final int kind;
   public final Object payload;

   /**
    * extra is the client or service that owns the connection and payload is the per-kind argument;
    * task goes to RemoteTask, while callback is handed to the listener binder and is failed here
    * on error.
    */
   public PlayCoreRequest(Object extra, TaskSource task, Object payload, TaskSource callback, int kind) {
      super(task);
      this.kind = kind;
      this.extra = extra;
      this.payload = payload;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      Object payload = this.payload;
      Object extra = this.extra;
      TaskSource callback = this.callback;
      switch(this.kind) {
      case 0:
         UpdateServiceClient client = (UpdateServiceClient)extra;
         String requestedPackage = (String)payload;

         try {
            // The connection's service must be a ServiceProxy at this point, as the cast below
            // requires.
            UpdateService updateService = (UpdateService)client.connection.service;
            String packageName = client.packageName;
            Bundle requestBundle = UpdateServiceClient.requestBundle(client, requestedPackage);
            FavoritesRepository listener = new FavoritesRepository(client, callback, requestedPackage);
            BinderProxy proxy = (ServiceProxy)updateService;
            Parcel data = proxy.obtainData();
            data.writeString(packageName);
            int marker = ParcelUtils.marker;
            // Writing 1 before the Bundle marks it as present, the form AIDL readers expect for a
            // non-null Parcelable; the order of name, marker, Bundle and binder must match what
            // the service reads.
            data.writeInt(1);
            requestBundle.writeToParcel(data, 0);
            data.writeStrongBinder(listener);
            proxy.transact(data, 2);
         } catch (RemoteException e) {
            // Only RemoteException is caught; the callback fails with it wrapped in a
            // RuntimeException, and the listener built above is never delivered.
            UpdateServiceClient.logger.error(e, "requestUpdateInfo(%s)", requestedPackage);
            callback.fail(new RuntimeException(e));
         }
         break;
      case 1:
         AssetPackService cancelService = (AssetPackService)extra;
         Collection modules = (List)payload;
         // Each module name becomes its own Bundle under module_name, in list order; for example
         // [a, b] sends two Bundles, and an empty list sends an empty typed list.
         ArrayList moduleBundles = new ArrayList(modules.size());
         Iterator iterator = modules.iterator();

         while(iterator.hasNext()) {
            String moduleName = (String)iterator.next();
            Bundle moduleBundle = new Bundle();
            moduleBundle.putString("module_name", moduleName);
            moduleBundles.add(moduleBundle);
         }

         try {
            PackService packService = (PackService)cancelService.connection.service;
            String packageName = cancelService.packageName;
            Bundle baseBundle = AssetPackService.baseBundle();
            CancelCallback cancelCallback = new CancelCallback(cancelService, callback, 0);
            BinderProxy proxy = (PackServiceProxy)packService;
            Parcel data = proxy.obtainData();
            data.writeString(packageName);
            // The module list goes between the package name and the marker, so this call's layout
            // differs from the other two.
            data.writeTypedList(moduleBundles);
            int marker = ParcelUtils.marker;
            data.writeInt(1);
            baseBundle.writeToParcel(data, 0);
            data.writeStrongBinder(cancelCallback);
            proxy.transact(data, 14);
         } catch (RemoteException e) {
            AssetPackService.logger.error(e, "cancelDownloads(%s)", modules);
            callback.fail(new RuntimeException(e));
         }
         break;
      default:
         AssetPackService syncService = (AssetPackService)extra;

         try {
            PackService packService = (PackService)syncService.connection.service;
            String packageName = syncService.packageName;
            Bundle versionsBundle = AssetPackService.versionsBundle((Map)payload);
            SyncCallback syncCallback = new SyncCallback(syncService, callback, 0);
            BinderProxy proxy = (PackServiceProxy)packService;
            Parcel data = proxy.obtainData();
            data.writeString(packageName);
            int marker = ParcelUtils.marker;
            data.writeInt(1);
            versionsBundle.writeToParcel(data, 0);
            data.writeStrongBinder(syncCallback);
            proxy.transact(data, 5);
         } catch (RemoteException e) {
            AssetPackService.logger.error(e, "syncPacks");
            callback.fail(new RuntimeException(e));
         }
      }

   }
}
