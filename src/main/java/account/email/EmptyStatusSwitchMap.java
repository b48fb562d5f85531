package account.email;

import login.EmailValidity;

public abstract class EmptyStatusSwitchMap {
    public static final int[] $SwitchMap$login$EmailValidity;

    static {
        // Only EMPTY maps to label 1. Every other ordinal reads 0, which EmptyStatusTextMapper
        // sends to its default.
        int[] mapping = new int[EmailValidity.values().length];
        try {
            EmailValidity empty = EmailValidity.EMPTY;
            mapping[empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$EmailValidity = mapping;
    }
}
