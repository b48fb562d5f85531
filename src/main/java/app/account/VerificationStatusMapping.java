package app.account;

import verification.VerificationStatus;

public abstract class VerificationStatusMapping {
    public static final int[] $SwitchMap$verification$VerificationStatus;

    static {
        // Only UNVERIFIED maps to 1. Every other status keeps 0 and reaches a switch's default
        // branch.
        int[] is = new int[VerificationStatus.values().length];
        try {
            is[VerificationStatus.UNVERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationStatus = is;
    }
}
