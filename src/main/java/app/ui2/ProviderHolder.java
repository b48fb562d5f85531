/*
 * Provider that either adapts another provider, by kind, or forwards to a delegate that is set
 * later. Kind 1 returns a null-checked AppUpdateManager, kind 2 a LazyPackService over a lazy
 * wrapper, and kind 3 a PackStoreView over the delegate's PackStore. Any other kind, such as 0 or
 * 4, forwards to the delegate. Because delegate is not final, an empty holder can be given to
 * other providers before its target exists.
 */
package app.ui2;

import assetpacks.LazyPackService;
import assetpacks.PackStore;
import assetpacks.PackStoreView;

import playcore.CachingProvider;
import playcore.Provider;

import util.ViewBindings;

public final class ProviderHolder implements Provider {
   public final int kind;
   public Provider delegate;

   public ProviderHolder() {
      this.kind = 4;
   }

   public ProviderHolder(Provider delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Object get() {
      switch(this.kind) {
      case 1:
         AppUpdateManager manager = (AppUpdateManager)this.delegate.get();
         ViewBindings.checkNotNull(manager);
         return manager;
      case 2:
         CachingProvider lazyDelegate = CachingProvider.lazy(this.delegate);
         return new LazyPackService(lazyDelegate);
      case 3:
         Object store = this.delegate.get();
         return new PackStoreView((PackStore)store);
      default:
         // Holders created empty must be filled before first use.
         Provider target = this.delegate;
         if (target == null) {
            throw new IllegalStateException();
         }
         return target.get();
      }
   }

   /**
    * Wires the update graph. One ContextProvider feeds a StorageHelper, an UpdateServiceClient and
    * a listener registry, and these feed the AppUpdateManager factory. Each step is wrapped by
    * CachingProvider.provider, and this kind 0 holder forwards to a kind 1 holder over the result.
    */
   public ProviderHolder(PackageQuery packageQuery) {
      this.kind = 0;
      ContextProvider contextProvider = new ContextProvider(packageQuery);
      Provider storageProvider = CachingProvider.provider(new UpdateComponentsFactory(contextProvider, 1));
      Provider clientProvider = CachingProvider.provider(new AssetPackFactory(contextProvider, storageProvider, 0));
      Provider registryProvider = CachingProvider.provider(new UpdateComponentsFactory(contextProvider, 0));
      Provider managerProvider = CachingProvider.provider(new ComponentFactory(clientProvider, registryProvider, contextProvider, 0));
      this.delegate = CachingProvider.provider(new ProviderHolder(managerProvider, 1));
   }
}
