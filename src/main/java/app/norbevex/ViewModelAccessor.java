/*
 * A no-argument function that returns either a ViewModelStore or a CreationExtras value, taken
 * from the object held by a Lazy. Each kind has one of four shapes: a store-owner's store, a
 * store-owner's default extras with an empty fallback, a back-stack entry's store, or a back-stack
 * entry's default extras. The Lazy is resolved on every call, and the kind alone decides which
 * cast and accessor apply.
 */
package app.norbevex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.collections.FunctionBase;

import functions.Callback2;
import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelAccessor extends FunctionBase implements Callback2 {
    public final int kind;
    public final Lazy lazy;

    public ViewModelAccessor(Lazy lazy, int kind) {
        // The arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = this.lazy;
        // Even kinds mostly give creation extras, odd kinds the view model store.
        switch (this.kind) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // CreationExtras.Empty instead of failing. Kinds 2, 10, 14, 16, 18 and 20 repeat
                // this shape.
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1:
                // The cast throws ClassCastException if the Lazy holds something other than a
                // ViewModelStoreOwner. Kinds 9, 13, 15, 17 and 19 take this same path.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3:
                // A NavBackStackEntry is both a store owner and a default-factory provider, so its
                // branches need no fallback. Kinds 5, 7, 11 and 21 return its store this way.
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 4:
                // Kinds 6, 8 and 12 and the default branch take the entry's default extras the
                // same way.
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 6:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 7:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 8:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 9:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 12:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 13:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 15:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 17:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 19:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 21:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            // The default branch covers kind 22 and any unlisted value, negatives included, and
            // always treats the Lazy as a NavBackStackEntry.
            default:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
