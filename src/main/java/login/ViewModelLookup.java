/*
 * Zero-argument function that, on each invoke, gets the object behind a Kotlin Lazy and returns
 * either its ViewModelStore or its default CreationExtras, as chosen by the kind given at
 * construction. Some kinds cast the lazy value to ViewModelStoreOwner and others to
 * NavBackStackEntry, and a value of the wrong type throws ClassCastException. Kinds 1 to 28 come
 * in adjacent pairs in which the odd kind reads the store and the next even kind reads the extras
 * from the same type of object.
 */
package login;

import app.util.collections.FunctionBase;

import functions.Callback2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

import viewmodel.EmptyExtras;

public final class ViewModelLookup extends FunctionBase implements Callback2 {
    /**
     * Selects the branch in invoke; 0 to 28 are listed, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;
    /**
     * Read through getValue() on every invoke, so the first read computes the owner and later
     * calls reuse that same object.
     */
    public final Lazy lazy;

    public ViewModelLookup(Lazy lazy, int kind) {
        // Arity 0 matches the argument-less invoke().
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // each kind yields either the view model store or the default creation extras of the lazily obtained owner
        switch (this.kind) {
            // A null value, or one that does not implement HasDefaultViewModelProviderFactory,
            // fails the instanceof check and yields EmptyExtras.INSTANCE instead of an error.
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                // Extras are fetched anew from the owner on each call; nothing is cached in this
                // object.
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            // NavBackStackEntry store kinds (1, 13, 25, 27 and the default) return the entry's
            // store directly, with no fallback.
            case 1:
                return ((NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            // NavBackStackEntry supplies getDefaultViewModelCreationExtras itself, so no
            // instanceof check is needed; kinds 14, 26 and 28 read the same way.
            case 2:
                return ((NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            // Owner-store kinds 3, 5, 7, 9, 11, 15, 17, 19, 21 and 23 cast to ViewModelStoreOwner
            // and return its store; a null value throws NullPointerException here rather than
            // falling back.
            case 3:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            // Kinds 4, 6, 8, 10, 12, 16, 18, 20, 22 and 24 repeat kind 0's fallback to EmptyExtras
            // unchanged.
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 5:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 7:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 9:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 11:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            // Second NavBackStackEntry pair, with the same reads as kinds 1 and 2.
            case 13:
                return ((NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 14:
                return ((NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            case 15:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 17:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 19:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 21:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            // Kind 23 is the last owner-store kind; from kind 25 on, every listed kind reads a
            // NavBackStackEntry.
            case 23:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory factory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factory = null;
                }
                return factory != null ? factory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            // Kinds 25 to 28 form two more NavBackStackEntry pairs.
            case 25:
                return ((NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 26:
                return ((NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            case 27:
                return ((NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
            case 28:
                return ((NavBackStackEntry) this.lazy.getValue()).getDefaultViewModelCreationExtras();
            // Any kind above 28 or below 0 reads a NavBackStackEntry store, so it throws
            // ClassCastException if the lazy holds any other kind of ViewModelStoreOwner.
            default:
                return ((NavBackStackEntry) this.lazy.getValue()).getViewModelStore();
        }
    }
}
