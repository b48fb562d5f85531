package app.lotdetail;

import profile.ProfileStatus;

/**
 * Switch table from ProfileStatus ordinals to cases 1, 2 and 3. A slot left at 0 means that status
 * has no case.
 */
public abstract class ProfileStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProfileStatus.values().length];
        // Each write is guarded so a constant missing at run time leaves its slot at 0 instead of
        // failing class setup.
        try {
            mapping[ProfileStatus.COMPLETE_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileStatus.INCOMPLETE_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileStatus.UNVERIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
