/*
 * Supplies the context held by a PackageQuery and rejects null through ViewBindings.checkNotNull;
 * factories in this package also read app.context directly after a cast.
 */
package app.ui2;

import playcore.Provider;

import util.ViewBindings;

import android.content.Context;

public final class ContextProvider implements Provider {
   public final PackageQuery app;

   public ContextProvider(PackageQuery app) {
      this.app = app;
   }

   @Override
   public final Object get() {
      Context context = this.app.context;
      ViewBindings.checkNotNull(context);
      return context;
   }
}
