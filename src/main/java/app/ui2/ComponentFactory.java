/*
 * Provider that builds by kind: 0 an AppUpdateManager, 1 an AssetPackService, and any other kind a
 * PackAssetManager taken from one of two providers depending on the context. Each kind reads its
 * three providers in different roles, so the casts fix which providers may be passed for it.
 */
package app.ui2;

import assetpacks.AssetPackService;
import assetpacks.PackAssetManager;
import assetpacks.PackContextProvider;
import assetpacks.PackFileIndex;
import assetpacks.PackRegistry;

import playcore.CachingProvider;
import playcore.Provider;

import util.ViewBindings;

import webview.compat.SetLauncherAliasUseCase;

import android.content.Context;

public final class ComponentFactory implements Provider {
   public final Provider first;
   public final int kind;
   public final Provider second;
   public final Provider third;

   public ComponentFactory(Provider first, Provider second, Provider third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object get() {
      Object result;
      Context context;
      switch(this.kind) {
      case 0:
         Object client = this.first.get();
         EmailCheckContinuation registry = (EmailCheckContinuation)this.second.get();
         context = ((ContextProvider)this.third).app.context;
         ViewBindings.checkNotNull(context);
         result = new AppUpdateManager((UpdateServiceClient)client, context);
         break;
      case 1:
         // Kind 1 takes the context from a PackContextProvider in first, unlike kind 0, which
         // reads it from a ContextProvider in third.
         context = ((PackContextProvider)this.first).context();
         Object packRegistry = this.second.get();
         Object fileIndex = this.third.get();
         result = new AssetPackService(context, (PackRegistry)packRegistry, (PackFileIndex)fileIndex);
         break;
      default:
         context = ((PackContextProvider)this.first).context();
         // Both candidates are wrapped, but only the chosen wrapper's get is called, so the other
         // manager is not built here.
         CachingProvider defaultManager = CachingProvider.lazy(this.second);
         CachingProvider alternateManager = CachingProvider.lazy(this.third);
         PackAssetManager assetManager;
         // A null lookup picks second and any non-null result picks third; either way the manager
         // must not be null.
         if (SetLauncherAliasUseCase.lookup(context) == null) {
            assetManager = (PackAssetManager)defaultManager.get();
         } else {
            assetManager = (PackAssetManager)alternateManager.get();
         }

         ViewBindings.checkNotNull(assetManager);
         result = assetManager;
      }

      return result;
   }
}
