/*
 * Builds a lookup from EmailResult.Direction ordinals to small switch labels: LOGIN gets 1,
 * REGISTER 2, TEST_SCREEN 3, and any other ordinal 0. Each store sits in its own try, so a
 * constant missing at run time leaves its slot at 0 instead of failing class setup.
 */
package account.email;

import nl.brasario.auctionplatform.features.account.model.EmailResult;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$account$model$EmailResult$Direction;

    static {
        int[] mapping = new int[EmailResult.Direction.values().length];
        try {
            mapping[EmailResult.Direction.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailResult.Direction.REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailResult.Direction.TEST_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$brasario$auctionplatform$features$account$model$EmailResult$Direction = mapping;
    }
}
