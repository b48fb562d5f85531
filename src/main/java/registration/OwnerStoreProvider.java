/*
 * A no-argument callback that resolves a lazily held owner and returns either its ViewModelStore
 * or its default CreationExtras; kind chooses which one and the type the owner is cast to. Even
 * kinds from 0 to 28 return the store. Odd kinds up to 27, and any kind outside 0 to 28, return
 * the creation extras. Kinds 0 to 7, 10 to 13, 20 to 23, 28 and the default branch cast the owner
 * to NavBackStackEntry. Kinds 8, 9, 14 to 19 and 24 to 27 cast it to any ViewModelStoreOwner.
 */
package registration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import app.util.collections.FunctionBase;
import app.functions.Callback2;

import kotlin.Lazy;

public final class OwnerStoreProvider extends FunctionBase implements Callback2 {
    public final int kind;
    /**
     * This class reads the Lazy only through getValue inside invoke; it never touches the owner
     * before the first call.
     */
    public final Lazy owner;

    public OwnerStoreProvider(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    /**
     * Each call reads lazy.getValue() again. Each case casts the owner, and the cast throws
     * ClassCastException if the owner is not the expected type, so the kind must match what the
     * Lazy yields.
     */
    @Override // app.functions.Callback2
    public final Object invoke() {
        Lazy lazy = this.owner;
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 to 7 repeat one pair four times: even kinds return the back stack
                // entry's ViewModelStore and odd kinds return its default creation extras.
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                Object obj = null;
                // An owner without a default factory has no default extras, so
                // CreationExtras.Empty is returned instead of failing. For example, a plain
                // ViewModelStoreOwner yields Empty, while a fragment yields its own extras.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    obj = viewModelStoreOwner;
                }
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                // Kinds 10 to 13 go back to the back stack entry form, with the same split of even
                // for the store and odd for the extras.
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                // Kinds 14 to 19 are three more store and extras pairs over a plain
                // ViewModelStoreOwner. Each extras case uses the same Empty fallback as kind 9.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy.getValue();
                Object obj2 = null;
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    obj2 = viewModelStoreOwner2;
                }
                HasDefaultViewModelProviderFactory factoryOwner2 = (HasDefaultViewModelProviderFactory) obj2;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy.getValue();
                Object obj3 = null;
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    obj3 = viewModelStoreOwner3;
                }
                HasDefaultViewModelProviderFactory factoryOwner3 = (HasDefaultViewModelProviderFactory) obj3;
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) lazy.getValue();
                Object obj4 = null;
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    obj4 = viewModelStoreOwner4;
                }
                HasDefaultViewModelProviderFactory factoryOwner4 = (HasDefaultViewModelProviderFactory) obj4;
                return factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                // Kinds 20 to 23 are two more back stack entry pairs.
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 21:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                // Kinds 24 to 27 are two ViewModelStoreOwner pairs with the Empty fallback.
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) lazy.getValue();
                Object obj5 = null;
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    obj5 = viewModelStoreOwner5;
                }
                HasDefaultViewModelProviderFactory factoryOwner5 = (HasDefaultViewModelProviderFactory) obj5;
                return factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 26:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) lazy.getValue();
                Object obj6 = null;
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    obj6 = viewModelStoreOwner6;
                }
                HasDefaultViewModelProviderFactory factoryOwner6 = (HasDefaultViewModelProviderFactory) obj6;
                return factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 28:
                // Kind 28 returns the entry's store, and its extras partner is the default branch.
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            default:
                // Every kind not listed, such as 29, 30 or -1, ends here and casts the owner to
                // NavBackStackEntry, so it throws ClassCastException if the Lazy holds any other
                // owner type.
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
