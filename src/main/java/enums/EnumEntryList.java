package enums;

/**
 * Kotlin's EnumEntries under another name: the read-only list of an enum's constants.
 */
public interface EnumEntryList extends kotlin.enums.EnumEntries {
}
