/*
 * Provider that builds by kind. Kind 0 gives an EmailCheckContinuation with a logger tagged
 * AppUpdateListenerRegistry, the install-status IntentFilter and the context. Kind 1 gives a
 * StorageHelper, and any other kind gives a PackFileStore from a PackContextProvider source. Its
 * second constructor assembles the asset pack provider graph, wraps every factory in
 * CachingProvider.provider and stores the ManagerFactory provider as source. Two empty
 * ProviderHolders let providers depend on managers that are created only later in that
 * constructor.
 */
package app.ui2;

import assetpacks.AssetPackManagerFactory;
import assetpacks.ContextBoundFactory;
import assetpacks.ExtractionFactory;
import assetpacks.PackContextProvider;
import assetpacks.PackDefaults;
import assetpacks.PackFileStore;
import assetpacks.PackSessionFactory;
import assetpacks.PackTaskFactory;

import extraction.StaticProvider;
import factories.IndexedFactory;
import graph.ManagerFactory;
import injection.SessionFactory;
import modules.StateFactory;
import providers.TripleFactory;
import wiring.IndexedPairFactory;

import playcore.CachingProvider;
import playcore.PlayLogger;
import playcore.Provider;

import util.ViewBindings;

import webview.compat.SetLauncherAliasUseCase;

import android.content.Context;
import android.content.IntentFilter;

public final class UpdateComponentsFactory implements Provider {
   public final Provider source;
   public final int kind;

   public UpdateComponentsFactory(Provider source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object get() {
      Object result;
      Context context;
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 need a ContextProvider source; they read its PackageQuery context
         // directly and fail on null.
         context = ((ContextProvider)this.source).app.context;
         ViewBindings.checkNotNull(context);
         result = new EmailCheckContinuation(new PlayLogger("AppUpdateListenerRegistry"), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
         break;
      case 1:
         context = ((ContextProvider)this.source).app.context;
         ViewBindings.checkNotNull(context);
         result = new StorageHelper(context);
         break;
      default:
         // Here the source must be a PackContextProvider; the kind 3 factory built in the second
         // constructor is one such case.
         context = ((PackContextProvider)this.source).context();
         result = new PackFileStore(context);
      }

      return result;
   }

   public UpdateComponentsFactory(SetLauncherAliasUseCase aliasUseCase) {
      this.kind = 2;
      PackContextProvider contextProvider = new PackContextProvider(aliasUseCase);
      // Kind 3 falls to the default branch, so this provider yields a PackFileStore.
      Provider fileStoreProvider = CachingProvider.provider(new UpdateComponentsFactory(contextProvider, 3));
      Provider coreProvider = CachingProvider.provider(new IndexedFactory(contextProvider, 7, fileStoreProvider));
      Provider registryProvider = CachingProvider.provider(PackDefaults.REGISTRY);
      // Shared constants from PackDefaults and StaticProvider are wrapped the same way as the
      // built factories.
      Provider staticProvider = CachingProvider.provider(StaticProvider.INSTANCE);
      Provider tripleProvider = CachingProvider.provider(new TripleFactory(coreProvider, fileStoreProvider, staticProvider, 5));
      Provider serviceProvider = CachingProvider.provider(new ComponentFactory(contextProvider, registryProvider, tripleProvider, 1));
      Provider remoteContextProvider = CachingProvider.provider(new ContextBoundFactory(contextProvider, 2));
      // Both holders are filled below, once the providers they stand for exist.
      ProviderHolder assetManagerHolder = new ProviderHolder();
      Provider executorProvider = CachingProvider.provider(PackDefaults.EXECUTOR);
      // The session provider receives assetManagerHolder while it is still empty, so nothing may
      // call through the holder before it is filled below, or the holder throws
      // IllegalStateException.
      Provider sessionProvider = CachingProvider.provider(new SessionFactory(coreProvider, assetManagerHolder, registryProvider, executorProvider));
      ProviderHolder remoteManagerHolder = new ProviderHolder();
      Provider taskProvider = CachingProvider.provider(new PackTaskFactory(coreProvider, assetManagerHolder, remoteManagerHolder, registryProvider, tripleProvider, 0));
      Provider packContextProvider = CachingProvider.provider(new ContextBoundFactory(coreProvider, 1));
      Provider storeViewProvider = CachingProvider.provider(new ProviderHolder(coreProvider, 3));
      Provider sessionStateProvider = CachingProvider.provider(new PackSessionFactory(coreProvider, assetManagerHolder, sessionProvider, executorProvider, registryProvider, staticProvider, tripleProvider, 1));
      Provider pairProvider = CachingProvider.provider(new IndexedPairFactory(coreProvider, 9, assetManagerHolder));
      Provider dispatchProvider = CachingProvider.provider(new PackTaskFactory(coreProvider, assetManagerHolder, sessionProvider, executorProvider, registryProvider, 1));
      // A kind 2 holder over the asset manager holder: each get returns a LazyPackService around
      // CachingProvider.lazy of that holder, without calling the holder itself.
      Provider lazyServiceProvider = CachingProvider.provider(new ProviderHolder(assetManagerHolder, 2));
      Provider stateProvider = CachingProvider.provider(new StateFactory(sessionProvider, coreProvider, lazyServiceProvider, staticProvider));
      Provider localManagerProvider = CachingProvider.provider(new AssetPackManagerFactory(sessionProvider, assetManagerHolder, taskProvider, packContextProvider, storeViewProvider, sessionStateProvider, pairProvider, dispatchProvider, stateProvider, 1));
      Provider defaultStateProvider = CachingProvider.provider(PackDefaults.STATE);
      Provider settingsProvider = CachingProvider.provider(PackDefaults.SETTINGS);
      Provider remoteManagerProvider = CachingProvider.provider(new AssetPackManagerFactory(contextProvider, sessionProvider, localManagerProvider, assetManagerHolder, registryProvider, defaultStateProvider, executorProvider, settingsProvider, tripleProvider, 0));
      // Each holder may be filled only once; a second assignment would throw here.
      if (remoteManagerHolder.delegate != null) {
         throw new IllegalStateException();
      }
      // remoteManagerHolder now forwards to the remote AssetPackManagerFactory, which itself was
      // given the local manager and the still-empty asset manager holder.
      remoteManagerHolder.delegate = remoteManagerProvider;
      Provider remoteSessionProvider = CachingProvider.provider(new PackSessionFactory(remoteContextProvider, remoteManagerHolder, registryProvider, contextProvider, fileStoreProvider, executorProvider, tripleProvider, 0));
      // Kind 2 of ComponentFactory picks the manager: if SetLauncherAliasUseCase.lookup on the
      // context returns null, it takes serviceProvider's AssetPackService, otherwise
      // remoteSessionProvider's result.
      Provider assetManagerProvider = CachingProvider.provider(new ComponentFactory(contextProvider, serviceProvider, remoteSessionProvider, 2));
      if (assetManagerHolder.delegate != null) {
         throw new IllegalStateException();
      }
      // From here on, every provider handed assetManagerHolder resolves to that chosen manager.
      assetManagerHolder.delegate = assetManagerProvider;
      Provider extractionContextProvider = CachingProvider.provider(new ContextBoundFactory(contextProvider, 3));
      Provider extractionProvider = CachingProvider.provider(new ExtractionFactory(coreProvider, assetManagerHolder, remoteManagerHolder, extractionContextProvider, sessionProvider, registryProvider, defaultStateProvider, executorProvider, staticProvider, tripleProvider));
      CachingProvider.provider(new AssetPackFactory(extractionProvider, contextProvider, 1));
      Provider managerContextProvider = CachingProvider.provider(new ContextBoundFactory(contextProvider, 0));
      // source ends up as the ManagerFactory provider, built from the context, core, extraction
      // and manager-context providers.
      this.source = CachingProvider.provider(new ManagerFactory(contextProvider, coreProvider, extractionProvider, managerContextProvider, 1));
   }
}
