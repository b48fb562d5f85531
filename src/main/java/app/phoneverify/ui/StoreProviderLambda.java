/*
 * Zero-argument function object that calls a wrapped a_2 provider and returns its result, cast
 * according to kind. Most kinds cast to ViewModelStoreOwner, kind 10 casts to F_2, and kinds 19
 * and 23 discard the result and return p_2.a. Each branch calls the provider once per invoke and
 * keeps nothing, so every invoke runs it again.
 */
package app.phoneverify.ui;

import Cb.a_2;

import Db.o_2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.F_2;

import util.result.p_2;

public final class StoreProviderLambda extends o_2 implements a_2 {
    public final int kind;

    public StoreProviderLambda(a_2 provider, int kind) {
        // 0 goes to o_2 here and 1 in DismissDialogAction, matching how many arguments each invoke
        // takes.
        super(0);
        this.kind = kind;
        this.provider = provider;
    }

    public final a_2 provider;

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so this switch only picks the cast or discard applied to
        // the provider's value.
        switch (this.kind) {
            case 0:
                // The checked cast throws ClassCastException here, not later at the caller, when
                // the type is wrong; a null result passes every cast.
                return (ViewModelStoreOwner) this.provider.invoke();
            case 1:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 2:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 3:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 4:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner) this.provider.invoke();
            // Kind 10 casts to F_2 rather than ViewModelStoreOwner. A provider returning anything else fails with
            // ClassCastException.
            case 10:
                return (F_2) this.provider.invoke();
            case 11:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 12:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 13:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 14:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 15:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 16:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 17:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 18:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 19:
                // Kinds 19 and 23 run the provider only for its effects and drop its value, so no
                // cast can fail; the caller gets p_2.a.
                this.provider.invoke();
                return p_2.a;
            case 20:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 21:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 22:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 23:
                this.provider.invoke();
                return p_2.a;
            case 24:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 25:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 26:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 27:
                return (ViewModelStoreOwner) this.provider.invoke();
            case 28:
                return (ViewModelStoreOwner) this.provider.invoke();
            // Kinds from 29 up, and negative kinds, fall here and act like the ViewModelStoreOwner
            // kinds.
            default:
                return (ViewModelStoreOwner) this.provider.invoke();
        }
    }
}
