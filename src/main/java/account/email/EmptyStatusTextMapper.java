package account.email;

import internal.Lambda;

import login.EmailValidity;

import kotlin.jvm.functions.Function1;

/**
 * Maps an EmailValidity to one of two resource ids. EMPTY gets the first and every other value
 * the second. It holds no state, so the single INSTANCE is shared.
 */
public final class EmptyStatusTextMapper extends Lambda implements Function1 {
    public static final EmptyStatusTextMapper INSTANCE = new EmptyStatusTextMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EmailValidity it = (EmailValidity) obj;
        // it must be non-null, since calling ordinal() on null throws NullPointerException.
        switch (EmptyStatusSwitchMap.$SwitchMap$login$EmailValidity[it.ordinal()]) {
            case 1:
                return Integer.valueOf(2131100623);
            default:
                return Integer.valueOf(2131100625);
        }
    }

    public EmptyStatusTextMapper(int i) {
        super(i);
    }
}
