/*
 * Answers ViewModel store, creation-extras and factory lookups against an owner held in a Lazy,
 * with caseId choosing the lookup. The owner is taken from ownerLazy on each call rather than at
 * construction. Cases that read a plain ViewModelStoreOwner return its store, or its creation
 * extras with a fallback to CreationExtras.Empty when it does not also implement
 * HasDefaultViewModelProviderFactory. Other cases read a NavBackStackEntry, and one of them
 * returns that entry's default provider factory.
 */
package app.viewmodel2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Callback2;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import app.util.collections.FunctionBase;

public final class ViewModelStoreLambda extends FunctionBase implements Callback2 {
    public final int caseId;
    /**
     * Its value must be a ViewModelStoreOwner, or a NavBackStackEntry for the cases that cast to
     * one, or the cast throws ClassCastException.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreLambda(Lazy lazy, int i) {
        super(0);
        this.caseId = i;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // From case 2 to case 15 the cases alternate: even ones return the store, odd ones return
        // the extras with the Empty fallback.
        switch (this.caseId) {
            case 0:
                // Cases 0, 1, 16, 17, 18 and 23 to 26 cast to NavBackStackEntry and read the owner
                // directly, with no fallback.
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            // Any owner implementing ViewModelStoreOwner is accepted here.
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // instanceof is false for null too, so a null owner value also ends in
                // CreationExtras.Empty rather than a NullPointerException.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // Reached when the owner has no default factory, e.g. a plain ViewModelStoreOwner
                // in case 3 yields Empty.
                return CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            // Same store lookup as case 2.
            case 10:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            // Cases 16 to 18 read store, extras and factory from one NavBackStackEntry.
            case 16:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            // The only case that returns a provider factory rather than a store or extras.
            case 18:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelProviderFactory();
            // Cases 19 to 22 repeat the store-then-extras pairing on a plain ViewModelStoreOwner.
            case 19:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 20: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 21:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 22: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            // Cases 23 and 25 both return the entry's store, and 24 and 26 its extras, so those
            // two pairs give the same results.
            case 23:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 24:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            case 25:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getViewModelStore();
            case 26:
                return ((NavBackStackEntry) this.ownerLazy.getValue()).getDefaultViewModelCreationExtras();
            // Case 27 and the default branch run the same store lookup; case 28 returns the extras
            // with the Empty fallback.
            case 27:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 28: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            // Catches every caseId above 28 or below 0 and returns the owner's store, e.g. caseId
            // 40 behaves like case 27.
            default:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
}
