/*
 * Maps each Gender ordinal to a switch case number: 1 for MALE, 2 for FEMALE and 0 for any other.
 * The NoSuchFieldError catches skip a constant that is missing at run time.
 */
package app.profile.personalinfo;

import profile.Gender;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$user$Gender;

    static {
        int[] ordinals = new int[Gender.values().length];
        try {
            ordinals[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$user$Gender = ordinals;
    }
}
