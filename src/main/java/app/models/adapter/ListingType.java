package app.models.adapter;

import app.enums.EnumEntriesFactory;

import enums.EnumEntries;

public enum ListingType {
    AUCTION,
    CROSSSALE,
    UPGRADE,
    DIRECT_BUY,
    LAUGHING_SECOND,
    DUTCH,
    PROMOTIONAL;

    /**
     * Built once from values() and shared by every caller of getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
