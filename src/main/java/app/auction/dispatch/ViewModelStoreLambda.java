/*
 * Resolves a lazily provided owner and returns either its ViewModelStore or its default
 * CreationExtras, chosen by a kind fixed at construction. Even kinds from 0 to 28 return the
 * store; odd kinds and every kind outside 0 to 28 return the extras. The kinds therefore pair up
 * as 0/1 and 2/3, on to 28 with the default branch. Each pair reads the owner as one type: either
 * a NavBackStackEntry, or any ViewModelStoreOwner, falling back to empty extras when that owner
 * has no default factory. The Lazy is read on every invoke, so the owner is first resolved when a
 * store or extras are first asked for, not when this object is built.
 */
package app.auction.dispatch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavBackStackEntry;

/**
 * A zero-arity Kotlin Lambda, usable wherever a Function0 that yields a store or extras is
 * expected.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * Its value must be a NavBackStackEntry for kinds 0 to 7, 12, 13, 16, 17, 22, 23, 26 and 27,
     * and a ViewModelStoreOwner for every other kind; any other type makes invoke throw
     * ClassCastException.
     */
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreLambda(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A NavBackStackEntry is itself a ViewModelStoreOwner with a default factory, so
                // the store kinds return the store scoped to that back stack entry.
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 9:
                // The owner-extras kinds first test the owner for
                // HasDefaultViewModelProviderFactory. A fragment or back stack entry yields its
                // own extras, while an owner without a default factory yields
                // CreationExtras.Empty.INSTANCE rather than null.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                return factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                return factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 22:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                return factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 26:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 27:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 28:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Any kind above 28 or below 0 ends here and returns extras through the
            // ViewModelStoreOwner path. For example, kind 29 with a back stack entry as owner
            // returns that entry's default extras.
            default:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                return factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
