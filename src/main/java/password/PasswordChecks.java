package password;

import kotlin.text.Regex;

/**
 * The three character requirements of a new password, besides its length of at least 8 (see
 * ExpandableFormViewModel.isPasswordValid): a lower-case letter, a capital and a digit, each
 * anywhere in it. The form shows one row for each (layout form_field).
 */
public final class PasswordChecks {
    public static final Regex firstRequirement = new Regex(".*\\p{Ll}.*");
    public static final Regex secondRequirement = new Regex(".*\\p{Lu}.*");
    public static final Regex thirdRequirement = new Regex(".*\\d.*");

    private PasswordChecks() {
    }
}
