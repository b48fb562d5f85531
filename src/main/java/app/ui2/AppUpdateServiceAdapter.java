/*
 * Turns a raw binder into an UpdateService for callers of the BinderConverter interface; INSTANCE
 * offers one shared converter.
 */
package app.ui2;

import playcore.BinderConverter;
import playcore.ServiceProxy;
import playcore.UpdateService;
import playcore.UpdateServiceStub;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateServiceAdapter implements BinderConverter {
   public static final AppUpdateServiceAdapter INSTANCE = new AppUpdateServiceAdapter();

   public AppUpdateServiceAdapter() {
   }

   @Override
   public final Object asInterface(IBinder binder) {
      int version = UpdateServiceStub.version;
      UpdateService service;
      // A null binder gives null, not a proxy.
      if (binder == null) {
         service = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
         // A binder living in this process returns its own local object for the descriptor, which
         // is used directly; any other binder is wrapped in a ServiceProxy that speaks the same
         // descriptor.
         if (local instanceof UpdateService) {
            service = (UpdateService)local;
         } else {
            service = new ServiceProxy(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService", 4);
         }
      }

      return service;
   }
}
