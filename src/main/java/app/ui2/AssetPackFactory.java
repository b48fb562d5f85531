/*
 * Provider that builds one of two objects, chosen by kind. Kind 0 creates an UpdateServiceClient
 * from the app context and a StorageHelper. Any other kind enables two extraction service
 * components in the app's own package, then returns the extraction coordinator. The two providers
 * play different roles for each kind, so the casts in get decide which provider types are legal.
 */
package app.ui2;

import assetpacks.ExtractionCoordinator;
import assetpacks.PackContextProvider;

import components.ContextHelper;

import playcore.Provider;

import util.ViewBindings;

import android.content.ComponentName;
import android.content.Context;

public final class AssetPackFactory implements Provider {
   public final Provider first;
   public final int kind;
   public final Provider second;

   public AssetPackFactory(Provider first, Provider second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.kind) {
      case 0:
         // Kind 0 needs first to be a ContextProvider and second to yield a StorageHelper, or the
         // casts throw ClassCastException.
         Context appContext = ((ContextProvider)this.first).app.context;
         ViewBindings.checkNotNull(appContext);
         Object storage = this.second.get();
         result = new UpdateServiceClient(appContext, (StorageHelper)storage);
         break;
      default:
         // The coordinator is fetched before any component is touched, and second must be a
         // PackContextProvider here.
         Object coordinator = this.first.get();
         Context context = ((PackContextProvider)this.second).context();
         ExtractionCoordinator extraction = (ExtractionCoordinator)coordinator;
         String packageName = context.getPackageName();
         String serviceName = "com.google.android.play.core.assetpacks.AssetPackExtractionService";
         ComponentName component = new ComponentName(packageName, serviceName);
         ContextHelper.enableComponent(context.getPackageManager(), component);
         packageName = context.getPackageName();
         serviceName = "com.google.android.play.core.assetpacks.ExtractionForegroundService";
         component = new ComponentName(packageName, serviceName);
         ContextHelper.enableComponent(context.getPackageManager(), component);
         ViewBindings.checkNotNull(extraction);
         result = extraction;
      }

      return result;
   }
}
