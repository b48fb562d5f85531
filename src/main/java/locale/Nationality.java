package locale;

/**
 * The nationalities the contact info form tells apart.
 */
public enum Nationality {
    DUTCH,
    BELGIAN,
    GERMAN
}
