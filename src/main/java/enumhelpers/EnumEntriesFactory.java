package enumhelpers;

import enums.EnumEntriesImpl;
import enums.EnumEntryList;

/**
 * Builds the entries list of an enum from its constants, in ordinal order.
 */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static EnumEntryList fromArray(Enum[] entries) {
        return new EnumEntriesImpl(entries);
    }
}
