/*
 * The seven listing kinds, with a shared EnumEntries view of them.
 */
package app.models.adapter;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListingType {
    AUCTION,
    CROSSSALE,
    UPGRADE,
    DIRECT_BUY,
    LAUGHING_SECOND,
    DUTCH,
    PROMOTIONAL;

    /**
     * Built once at class load, so getEntries does not clone the array on each call as values()
     * does.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
