/*
 * Three regions, DUTCH, BELGIAN and GERMAN, with their entries cached in $ENTRIES in declaration
 * order.
 */
package auction.region;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Region {
    DUTCH,
    BELGIAN,
    GERMAN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
