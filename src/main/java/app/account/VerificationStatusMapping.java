/*
 * Maps UserStatus ordinals to case numbers, filled when the class loads: UNVERIFIED gets 1, and
 * every other status gets 0.
 */
package app.account;

import account.UserStatus;

public abstract class VerificationStatusMapping {
    public static final int[] $SwitchMap$verification$VerificationStatus;

    static {
        int[] is = new int[UserStatus.values().length];
        try {
            is[UserStatus.UNVERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationStatus = is;
    }
}
