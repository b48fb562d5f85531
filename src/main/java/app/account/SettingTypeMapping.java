/*
 * Holds a table from each Setting.Type ordinal to a case number from 1 to 13, filled once when the
 * class loads. Types that are not listed keep the slot value 0.
 */
package app.account;

import nl.brasario.auctionplatform.features.account.model.Setting;

public abstract class SettingTypeMapping {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$account$model$Setting$Type;

    static {
        // The array is sized from the enum at run time, so any unlisted type still has a slot,
        // holding 0, instead of causing an index error.
        int[] is = new int[Setting.Type.values().length];
        // If a listed constant is absent from the enum at run time, accessing it throws
        // NoSuchFieldError. Catching it leaves that slot at 0 and lets the remaining entries fill.
        try {
            is[Setting.Type.LOGOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.INBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.AUCTIONS_WITH_ALARM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.FAVORITES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.ORDERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.LANGUAGE_AND_REGION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.RECENTLY_VIEWED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.PROFILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.PRIVACY_AND_TERMS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.CUSTOMER_SERVICE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.BIDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.PLAY_AND_WIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[Setting.Type.ACHIEVEMENT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$brasario$auctionplatform$features$account$model$Setting$Type = is;
    }
}
