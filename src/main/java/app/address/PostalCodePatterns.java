/*
 * Shared pattern: four digits, an optional space, then two letters, e.g. "1234 AB".
 */
package app.address;

import textutil.RegexPattern;

public abstract class PostalCodePatterns {
    public static final RegexPattern POSTAL_CODE_REGEX = new RegexPattern("\\d{4}[ ]?[a-zA-Z]{2}");
}
