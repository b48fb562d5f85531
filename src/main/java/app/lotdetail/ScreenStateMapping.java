/*
 * Lookup from PaymentState ordinals to the cases PaymentUiUpdater switches on: ordinals 0, 1 and 2
 * map to 1, 2 and 3, and any further slots stay 0.
 */
package app.lotdetail;

public abstract class ScreenStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PaymentState.values().length];
        try {
            PaymentState state = PaymentState.INITIAL;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentState state = PaymentState.INITIAL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentState state = PaymentState.INITIAL;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
