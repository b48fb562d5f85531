/*
 * Answers the two lookups a view model provider needs, a ViewModelStore and CreationExtras, from
 * an owner held in a Lazy, with the constructor's type choosing which lookup and how. Each even
 * type from 0 to 28 returns CreationExtras. Each odd type, and any type outside 0 to 28, returns a
 * ViewModelStore. Some types cast the owner to NavBackStackEntry and others to
 * ViewModelStoreOwner, and the owner is resolved through getValue on every call rather than at
 * construction.
 */
package contactinfo;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAccessor extends Lambda implements Function0 {
    /**
     * Resolving the Lazy is deferred to invoke, so building this object never forces the owner.
     * For the NavBackStackEntry types the Lazy must hold a NavBackStackEntry, or the cast throws
     * ClassCastException.
     */
    public final Lazy owner;
    public final int type;

    public ViewModelAccessor(Lazy lazy, int i) {
        super(0);
        this.type = i;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Types 0, 10, 16, 20 and 24 read the extras straight from the NavBackStackEntry
                // with no fallback, since that class supplies default extras itself.
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 1:
                // Types 1, 3, 5, 7, 11, 13, 17, 21, 25, 27 and the default all cast to the general
                // ViewModelStoreOwner interface, so any store owner works for them.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 2: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty.INSTANCE instead of a failure. For example, a plain
                // ViewModelStoreOwner with type 2 yields the empty extras, while a Fragment or
                // ComponentActivity, which implement the interface, yields its own defaults.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Types 4, 6, 8, 12, 14, 18, 22, 26 and 28 repeat the same fallback as type 2, so a
            // change to that rule has to be made in each of these branches.
            case 4: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 8: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9:
                // Types 9, 15, 19 and 23 take the store from a NavBackStackEntry, so the Lazy for
                // them must hold one. This cast is the only difference from the store branches
                // that use ViewModelStoreOwner.
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 10:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 11:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 12: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 13:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 14: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 15:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 16:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 17:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 18: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 19:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 20:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 21:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 22: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 23:
                return ((NavBackStackEntry) this.owner.getValue()).getViewModelStore();
            case 24:
                return ((NavBackStackEntry) this.owner.getValue()).getDefaultViewModelCreationExtras();
            case 25:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 26: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 27:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 28: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default:
                // Any type not listed, including negative values and anything above 28, lands here
                // and returns a store through ViewModelStoreOwner.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }
}
