package auction.region;

import enums.EnumEntries;

import enumutil.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the order of entries.
 */
public enum Region {
    DUTCH,
    BELGIAN,
    GERMAN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
