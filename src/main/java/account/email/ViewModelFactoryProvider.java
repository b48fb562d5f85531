/*
 * Supplies a ViewModelProvider.Factory on demand for view models bound to a lazily resolved store
 * owner. invoke() reads the owner from viewModelLazy, returns that owner's default factory when it
 * has a non-null one, and otherwise returns the fragment's default factory. Every branch, cases 0
 * to 19 and the default, runs these same steps, so caseIndex never changes the result. Reading the
 * lazy inside invoke() means the owner is only resolved when a factory is first asked for.
 */
package account.email;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Picks a branch in invoke(), but all branches behave the same.
     */
    public final int caseIndex;
    /**
     * Source of the fallback factory when the owner offers none.
     */
    public final Fragment fragment;
    /**
     * Must yield a ViewModelStoreOwner, or the cast in invoke() throws ClassCastException.
     */
    public final Lazy viewModelLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
        this.viewModelLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (this.caseIndex) {
            // Case 0 shows the lookup every case repeats.
            case 0:
                // getValue() resolves the lazy on its first call and returns the same owner
                // afterwards.
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                // An owner that lacks HasDefaultViewModelProviderFactory becomes null here and
                // falls through to the fragment.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // The assignment inside the condition also sends a null factory from the owner to
                // the fallback.
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // For example, an owner that only implements ViewModelStoreOwner ends here and
                // gets the fragment's own default factory.
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same steps as case 0; index 1 selects no other behaviour.
            case 1:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (factoryOwner2 != null && (defaultViewModelProviderFactory = factoryOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 0: the owner's factory if present and non-null, else the
            // fragment's.
            case 2:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                if (factoryOwner3 != null && (defaultViewModelProviderFactory = factoryOwner3.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; an owner whose default factory is null still ends at the fragment's
            // factory.
            case 3:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = value4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value4 : null;
                if (factoryOwner4 != null && (defaultViewModelProviderFactory = factoryOwner4.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; an owner that is itself this fragment returns the same factory on
            // both paths.
            case 4:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = value5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value5 : null;
                if (factoryOwner5 != null && (defaultViewModelProviderFactory = factoryOwner5.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same steps as case 0 for index 5.
            case 5:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = value6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value6 : null;
                if (factoryOwner6 != null && (defaultViewModelProviderFactory = factoryOwner6.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; the lazy is resolved here if no earlier call resolved it.
            case 6:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = value7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value7 : null;
                if (factoryOwner7 != null && (defaultViewModelProviderFactory = factoryOwner7.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 0 for index 7.
            case 7:
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = value8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value8 : null;
                if (factoryOwner8 != null && (defaultViewModelProviderFactory = factoryOwner8.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; a value that is not a ViewModelStoreOwner throws at the cast.
            case 8:
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = value9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value9 : null;
                if (factoryOwner9 != null && (defaultViewModelProviderFactory = factoryOwner9.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same steps as case 0 for index 9.
            case 9:
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = value10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value10 : null;
                if (factoryOwner10 != null && (defaultViewModelProviderFactory = factoryOwner10.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0: the owner's non-null default factory wins over the fragment's.
            case 10:
                ViewModelStoreOwner value11 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = value11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value11 : null;
                if (factoryOwner11 != null && (defaultViewModelProviderFactory = factoryOwner11.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 0 for index 11.
            case 11:
                ViewModelStoreOwner value12 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = value12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value12 : null;
                if (factoryOwner12 != null && (defaultViewModelProviderFactory = factoryOwner12.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; without HasDefaultViewModelProviderFactory on the owner, the
            // fragment supplies the factory.
            case 12:
                ViewModelStoreOwner value13 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = value13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value13 : null;
                if (factoryOwner13 != null && (defaultViewModelProviderFactory = factoryOwner13.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same steps as case 0 for index 13.
            case 13:
                ViewModelStoreOwner value14 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = value14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value14 : null;
                if (factoryOwner14 != null && (defaultViewModelProviderFactory = factoryOwner14.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0 for index 14.
            case 14:
                ViewModelStoreOwner value15 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = value15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value15 : null;
                if (factoryOwner15 != null && (defaultViewModelProviderFactory = factoryOwner15.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 0 for index 15.
            case 15:
                ViewModelStoreOwner value16 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = value16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value16 : null;
                if (factoryOwner16 != null && (defaultViewModelProviderFactory = factoryOwner16.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0; a null factory from the owner falls back to the fragment.
            case 16:
                ViewModelStoreOwner value17 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = value17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value17 : null;
                if (factoryOwner17 != null && (defaultViewModelProviderFactory = factoryOwner17.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same steps as case 0 for index 17.
            case 17:
                ViewModelStoreOwner value18 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = value18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value18 : null;
                if (factoryOwner18 != null && (defaultViewModelProviderFactory = factoryOwner18.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same as case 0 for index 18.
            case 18:
                ViewModelStoreOwner value19 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = value19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value19 : null;
                if (factoryOwner19 != null && (defaultViewModelProviderFactory = factoryOwner19.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 0 for index 19.
            case 19:
                ViewModelStoreOwner value20 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = value20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value20 : null;
                if (factoryOwner20 != null && (defaultViewModelProviderFactory = factoryOwner20.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Indexes outside 0 to 19, negatives included, land here and get the same result as
            // case 0.
            default:
                ViewModelStoreOwner value21 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner21 = value21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value21 : null;
                if (factoryOwner21 != null && (defaultViewModelProviderFactory = factoryOwner21.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // The fallback is reached only when the owner has no default factory or reports
                // null for it.
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
