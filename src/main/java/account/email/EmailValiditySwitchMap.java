/*
 * Holds an array sized to EmailValidity whose slot 2 reads label 1 once EMPTY resolves, while
 * every other slot reads 0.
 */
package account.email;

import login.EmailValidity;

public abstract class EmailValiditySwitchMap {
    public static final int[] $SwitchMap$login$EmailValidity;

    static {
        int[] mapping = new int[EmailValidity.values().length];
        try {
            EmailValidity empty = EmailValidity.EMPTY;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$EmailValidity = mapping;
    }
}
