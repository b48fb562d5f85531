/*
 * Lookup from ConsentSet ordinals to switch cases: COMPLETE_PROFILE gives 1, INCOMPLETE_PROFILE 2,
 * UNVERIFIED 3, every other constant 0. A constant absent at run time leaves its slot at 0.
 */
package app.lotdetail;

import account.ConsentSet;

public abstract class ProfileStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConsentSet.values().length];
        try {
            mapping[ConsentSet.COMPLETE_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsentSet.INCOMPLETE_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsentSet.UNVERIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
